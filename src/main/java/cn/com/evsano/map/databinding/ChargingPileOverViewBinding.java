/*
 * Caches the notice bar, station name and order state text views of an overview panel. Nothing
 * here writes to them, so the caller sets all three texts.
 */
package cn.com.evsano.map.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.evsano.map.R;

/** Binding of charging_pile_over_view: the notice bar, the station and the order's state. */
public class ChargingPileOverViewBinding extends ViewDataBinding {
    public final TextView topNoticeActionBar;
    public final TextView stationName;
    public final TextView orderState;

    public ChargingPileOverViewBinding(View root) {
        super(null, root, 0);
        topNoticeActionBar = root.findViewById(R.id.top_notice_action_bar);
        stationName = root.findViewById(R.id.tv_over_station_name);
        orderState = root.findViewById(R.id.tv_over_order_state);
    }
}
