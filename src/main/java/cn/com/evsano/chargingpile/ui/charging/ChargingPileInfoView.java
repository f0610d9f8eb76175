/*
 * Shows the session's station and connector, a start button that is visible only for a ready
 * order, and a parking-lock button. Two LiveData sources feed it. prepay is set by
 * setChargingOrder and mapped into the start button's text once observe has been called. The view
 * model's connector details are observed by observeParkLock. observeParkLock must come before
 * setChargingOrder, because the connector request is sent only when a view model is already
 * stored.
 */
package cn.com.evsano.chargingpile.ui.charging;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import cn.com.evsano.chargingmap.chargingpile.ChargingPileFragmentKt;
import cn.com.evsano.chargingmap.service.model.ChargeConnectorInfoDetail;
import cn.com.evsano.chargingmap.service.model.ChargeConnectorInfoDetail.ConnectorInfo;
import cn.com.evsano.chargingmap.viewmodel.ChargingPileListAndOperationViewModel;
import cn.com.evsano.chargingpile.data.model.ChargingOrder;
import cn.com.evsano.chargingpile.ui.widget.NioLevelListButton;
import cn.com.evsano.map.R;

/**
 * The pile of the session: station and connector, and, while the order has not started, the
 * start button; its label says whether the charge is prepaid first ("预存费用并充电") or starts
 * at once ("开始充电"). The host handles the button's tap. When the session's connector has a
 * parking lock, a button lowers it.
 */
public class ChargingPileInfoView extends LinearLayout {
    /**
     * Holds the latest prepay flag. LiveData hands it to an observer that arrives later, so
     * observe may be called before or after the first order.
     */
    private final MutableLiveData<Boolean> prepay = new MutableLiveData<>();

    private final TextView stationView;

    private final TextView connectorView;

    private final TextView startButton;

    private final NioLevelListButton lockButton;

    private final ProgressBar lockProgress;

    /**
     * The last connector detail delivered, null until the first one arrives.
     */
    ChargeConnectorInfoDetail connectorDetail;

    private ChargingPileFragmentKt fragment;

    private ChargingPileListAndOperationViewModel viewModel;

    private String connectorId;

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
        lockButton = new NioLevelListButton(context);
        lockButton.setId(R.id.btn_lower_parking_lock);
        lockButton.setText("降下地锁");
        lockButton.setVisibility(GONE);
        lockProgress = new ProgressBar(context);
        lockProgress.setId(R.id.pb_lower_parking_lock);
        lockProgress.setVisibility(GONE);
        addView(lockButton);
        addView(lockProgress);
    }

    /** The station's connectors, loaded for each order, show the lock button of the session's connector. */
    public void observeParkLock(ChargingPileFragmentKt fragment, ChargingPileListAndOperationViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        viewModel.getConnectorInfoDetail().observe(fragment.getViewLifecycleOwner(), detail -> {
            connectorDetail = detail;
            // Hidden before each scan, so a list without a lock on the session's connector leaves
            // no button from an earlier result.
            lockButton.setVisibility(GONE);
            if (detail.getConnectorDetailList() == null) {
                return;
            }
            for (ConnectorInfo info : detail.getConnectorDetailList()) {
                // connectorId is read when the detail arrives, and a null connectorId matches
                // nothing. A null lock flag counts as no lock: with connectorId "A2" and entries
                // A1 (lock true) and A2 (lock null), the button stays hidden.
                if (info.getConnectorId().equals(connectorId) && Boolean.TRUE.equals(info.getParkLockAvailable())) {
                    lockButton.setVisibility(VISIBLE);
                    lockButton.setOnClickListener(new ChargingPileInfoView$17(this, info, lockProgress, lockButton, fragment, viewModel));
                }
            }
        });
    }

    /** The start button's label follows the order's prepay flag for as long as the owner lives. */
    public void observe(LifecycleOwner owner) {
        // Transformations.map only runs while the mapped LiveData has an active observer, so
        // without this call the button gets no text.
        Transformations.map(prepay, new ChargingPileInfoView$6(this)).observe(owner, startButton::setText);
    }

    public void setChargingOrder(ChargingOrder order) {
        stationView.setText(order.getStationName());
        connectorView.setText(order.getConnectorName());
        prepay.setValue(order.getNeedPrepay());
        // Any status other than "ready", null included, hides the start button.
        startButton.setVisibility("ready".equals(order.getStatus()) ? View.VISIBLE : View.GONE);
        connectorId = order.getConnectorId();
        // connectorId is already updated here, so the response is matched against this order's
        // connector. The request is skipped until observeParkLock has stored the view model, and
        // for orders without a station id.
        if (viewModel != null && order.getStationId() != null) {
            viewModel.requestConnectorInfo(order.getStationId(), null, null, fragment.getViewLifecycleOwner().getLifecycle());
        }
    }
}
