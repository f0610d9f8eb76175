/*
 * Finds the animation view, station name, vehicle plate and knowledge text of a swapping page. The
 * page fills the texts and drives the animation view itself.
 */
package cn.com.evsano.map.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.evsano.map.R;

/** Binding of fragment_power_swapping. */
public class FragmentPowerSwappingBinding extends ViewDataBinding {
    public final View animationView;
    public final TextView swapStationName;
    public final TextView swapVehiclePlate;
    public final TextView knowledgeView;

    public FragmentPowerSwappingBinding(View root) {
        super(null, root, 0);
        animationView = root.findViewById(R.id.animation_view);
        swapStationName = root.findViewById(R.id.swap_station_name);
        swapVehiclePlate = root.findViewById(R.id.swap_vehicle_plate);
        knowledgeView = root.findViewById(R.id.knowledge_view);
    }
}
