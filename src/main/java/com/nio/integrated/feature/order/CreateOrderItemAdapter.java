/*
 * Shows one line of text for each promotion of an order type, using the platform's single-text
 * list row. A null list is treated as empty, so the adapter then shows no rows.
 */
package com.nio.integrated.feature.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/** A way to order's promotions, a line each. */
public class CreateOrderItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<String> promotions;

    public CreateOrderItemAdapter(Context context, List<String> promotions) {
        this.context = context;
        // Swapping null for an empty list lets getItemCount and onBindViewHolder work without null
        // checks.
        this.promotions = promotions == null ? Collections.<String>emptyList() : promotions;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass is needed. The root of
        // simple_list_item_1 is a TextView, which is what makes the cast in onBindViewHolder hold.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(promotions.get(position));
    }

    @Override
    public int getItemCount() {
        return promotions.size();
    }
}
