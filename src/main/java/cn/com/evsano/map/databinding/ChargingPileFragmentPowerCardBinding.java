/*
 * Holds the four views of a resource card, found by id: the name, close and favorite text views,
 * and a PowerSwapCloneCardView for the card body. The binding sets no content and no listeners;
 * the owning fragment does both.
 */
package cn.com.evsano.map.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.com.evsano.chargingmap.view.common.PowerSwapCloneCardView;
import cn.com.evsano.map.R;

/** Binding of charging_pile_fragment_power_card: the location picker's resource card. */
public class ChargingPileFragmentPowerCardBinding extends ViewDataBinding {
    public final TextView nameView;
    public final TextView closeButton;
    public final TextView favoriteButton;
    public final PowerSwapCloneCardView cardView;

    public ChargingPileFragmentPowerCardBinding(View root) {
        super(null, root, 0);
        nameView = root.findViewById(R.id.power_card_name);
        closeButton = root.findViewById(R.id.power_card_close);
        favoriteButton = root.findViewById(R.id.power_card_favorite);
        cardView = root.findViewById(R.id.power_card_view);
    }
}
