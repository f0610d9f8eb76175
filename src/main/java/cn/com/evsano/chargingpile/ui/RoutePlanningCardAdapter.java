/*
 * Holds a route plan's stops as RouteCardViewModel items and shows each one in a
 * RoutePlanningCardHolder. Stops are appended one at a time with add, and clear empties the list.
 * The click listener set on the adapter is handed to each holder when its row is bound.
 */
package cn.com.evsano.chargingpile.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.com.evsano.chargingpile.data.model.ChargingPileModel;
import cn.com.evsano.map.R;

/** The stops of a route plan, each a RouteCardViewModel shown in a card row. */
public class RoutePlanningCardAdapter extends RecyclerView.Adapter<RoutePlanningCardHolder> {
    private final List<RouteCardViewModel> items = new ArrayList<>();
    private RoutePlanningCardHolder.RoutePlanningCardItemClickListener clickListener;

    public void setClickListener(RoutePlanningCardHolder.RoutePlanningCardItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void clear() {
        items.clear();
        // Redraws the whole list, since every position is gone.
        notifyDataSetChanged();
    }

    public void add(ChargingPileModel.Power power) {
        items.add(new RouteCardViewModel(power));
        // Reports only the new last position. Example: with three items the insert is at position
        // 2.
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @NonNull
    @Override
    public RoutePlanningCardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not used: every row inflates the same layout, whose root must be a
        // RoutePlanningCardItemView for this cast to succeed.
        return new RoutePlanningCardHolder((RoutePlanningCardItemView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.route_planning_card_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RoutePlanningCardHolder holder, int position) {
        // The listener is read at bind time, so one set after rows are bound reaches them only
        // when they are bound again.
        holder.bind(items.get(position).getPower(), clickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
