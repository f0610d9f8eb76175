/*
 * Shows DetailBean.Addition entries as centered text cells and reports taps by index through
 * OnItemClickListener. setItems replaces the whole list. The listener can be set before or after
 * binding, because it is read at tap time.
 */
package com.nio.channels.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nio.datamodel.channel.DetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of a category row; a tap reports the entry's index.
 */
public class ClassificationAreaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    private final List<DetailBean.Addition> items = new ArrayList<>();
    private OnItemClickListener listener;

    public void setItems(List<DetailBean.Addition> items) {
        this.items.clear();
        // A null list just clears the entries.
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setGravity(Gravity.CENTER);
        // These values are pixels, so the spacing varies with screen density.
        textView.setPadding(32, 24, 32, 24);
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).text);
        // Each bind sets a new click listener; with no item listener set, the tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // Read at tap time, so the index follows moves since the bind; it is
                // RecyclerView.NO_POSITION, -1, when the row is no longer in the adapter.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
