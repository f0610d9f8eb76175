package cn.com.evsano.chargingpile.ui.charging;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import cn.com.evsano.chargingpile.data.model.ChargingOrder;
import cn.com.evsano.map.R;

/**
 * The pile of the session: station and connector, and, while the order has not started, the
 * start button; its label says whether the charge is prepaid first ("预存费用并充电") or starts
 * at once ("开始充电"). The host handles the button's tap.
 */
public class ChargingPileInfoView extends LinearLayout {
    private final MutableLiveData<Boolean> prepay = new MutableLiveData<>();

    private final TextView stationView;

    private final TextView connectorView;

    private final TextView startButton;

    public ChargingPileInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        stationView = new TextView(context);
        connectorView = new TextView(context);
        startButton = new TextView(context);
        startButton.setId(R.id.tv_start_charging);
        addView(stationView);
        addView(connectorView);
        addView(startButton);
    }

    /** The start button's label follows the order's prepay flag for as long as the owner lives. */
    public void observe(LifecycleOwner owner) {
        Transformations.map(prepay, new ChargingPileInfoView$6(this)).observe(owner, startButton::setText);
    }

    public void setChargingOrder(ChargingOrder order) {
        stationView.setText(order.getStationName());
        connectorView.setText(order.getConnectorName());
        prepay.setValue(order.getNeedPrepay());
        startButton.setVisibility("ready".equals(order.getStatus()) ? View.VISIBLE : View.GONE);
    }
}
