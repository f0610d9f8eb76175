/*
 * Shows a list of LoiBean events as plain text rows. setItems replaces the whole list and redraws
 * it, and each bound row opens its event's link when tapped.
 */
package com.nio.channels.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nio.datamodel.channel.LoiBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One city's events in a row; a tap opens the event.
 */
public class LoiChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<LoiBean> items = new ArrayList<>();

    /**
     * The given list is copied into the adapter's own list, so adding to or removing from the
     * caller's list later doesn't change the rows. items must not be null.
     */
    public void setItems(List<LoiBean> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setPadding(24, 16, 24, 16);
        textView.setBackgroundColor(0xFFFFFFFF);
        // ViewHolder is abstract, hence the empty subclass. The padding is in pixels.
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LoiBean loi = items.get(position);
        ((TextView) holder.itemView).setText(loi.title + "\n" + (loi.address == null ? "" : loi.address));
        holder.itemView.setTag(loi);
        // The listener is set on every bind so a recycled row opens its current event. A null link
        // makes the tap do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (loi.link != null) {
                loi.link.jump(v.getContext());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
