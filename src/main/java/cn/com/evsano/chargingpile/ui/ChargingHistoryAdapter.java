/*
 * Keeps its own list of orders, filled from outside through clear and addItem, and binds each
 * order into a row of five text views.
 */
package cn.com.evsano.chargingpile.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.chargingpile.data.model.ChargingOrder;
import cn.com.evsano.map.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The charging history rows: station, start time, energy, fee and state of each order.
 */
public class ChargingHistoryAdapter extends RecyclerView.Adapter<ChargingHistoryAdapter.OrderHolder> {

    private final List<ChargingOrder> orders = new ArrayList<>();

    /**
     * Empties the list and notifies the view by itself.
     */
    public void clear() {
        orders.clear();
        notifyDataSetChanged();
    }

    /**
     * Only inserts, without notifying, so the caller must refresh the view after adding. position
     * must lie in 0..size, and 0 puts the order first.
     */
    public void addItem(int position, ChargingOrder order) {
        orders.add(position, order);
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @NonNull
    @Override
    public OrderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.charging_history_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderHolder holder, int position) {
        ChargingOrder order = orders.get(position);
        holder.station.setText(order.getStationName());
        // getStartTime is read as epoch milliseconds. A new formatter is built on every bind, and
        // it uses the device's default time zone; Locale.CHINA sets only the symbols.
        holder.time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(order.getStartTime())));
        // Energy and fee each fill a one-argument string resource, so the unit and the formatting
        // come from those strings.
        holder.energy.setText(holder.itemView.getContext().getString(R.string.charging_pile_history_energy, order.getChargedEnergy()));
        holder.fee.setText(holder.itemView.getContext().getString(R.string.charging_pile_history_fee, order.getTotalFee()));
        holder.status.setText(order.getStatusDesc());
    }

    static class OrderHolder extends RecyclerView.ViewHolder {
        final TextView station;
        final TextView time;
        final TextView energy;
        final TextView fee;
        final TextView status;

        OrderHolder(View view) {
            super(view);
            station = view.findViewById(R.id.tv_history_station);
            time = view.findViewById(R.id.tv_history_time);
            energy = view.findViewById(R.id.tv_history_energy);
            fee = view.findViewById(R.id.tv_history_fee);
            status = view.findViewById(R.id.tv_history_status);
        }
    }
}
