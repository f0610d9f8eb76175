/*
 * Finds the two text views of a single battery item, its charge level and its description, so each
 * battery row can be filled without further lookups.
 */
package cn.com.evsano.map.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.evsano.map.R;

/** Binding of chargingmap_view_powerswap_battery: one battery's charge and capacity. */
public class ChargingmapViewPowerswapBatteryBinding extends ViewDataBinding {
    public final TextView batterySoc;
    public final TextView batteryDesc;

    public ChargingmapViewPowerswapBatteryBinding(View root) {
        super(null, root, 0);
        batterySoc = root.findViewById(R.id.battery_soc);
        batteryDesc = root.findViewById(R.id.battery_desc);
    }
}
