/*
 * Wraps one RoutePlanningCardItemView and binds a stop and the click listener into it.
 */
package cn.com.evsano.chargingpile.ui;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.chargingpile.data.model.ChargingPileModel;

/** A row of the route card: one stop in its RoutePlanningCardItemView. */
public class RoutePlanningCardHolder extends RecyclerView.ViewHolder {

    /** Told of a tap on a stop, and of a tap on the risk of a stop at risk. */
    public interface RoutePlanningCardItemClickListener {
        void onItemClick(ChargingPileModel.Power power);

        void onRiskClick(ChargingPileModel.Power power);
    }

    /**
     * The item view typed as RoutePlanningCardItemView, so bind needs no casts.
     */
    private final RoutePlanningCardItemView itemView;

    public RoutePlanningCardHolder(RoutePlanningCardItemView itemView) {
        super(itemView);
        this.itemView = itemView;
    }

    public void bind(ChargingPileModel.Power power, RoutePlanningCardItemClickListener listener) {
        // The listener is set before the stop is bound, so the view has it when the stop's data
        // arrives.
        itemView.setCardItemClickListener(listener);
        itemView.bindPower(power);
    }
}
