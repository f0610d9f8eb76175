/*
 * Adapter that keeps its own copy of the promotion list and binds each item's name and description
 * into an inflated row. setData replaces the copy and redraws all rows.
 */
package com.nio.vomorderuisdk.feature.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomorderuisdk.domain.bean.SalesPromotionBean;
import com.niohouse.orderuisdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the pre-order benefits: each promotion's name and description.
 */
public class PreOrderEquityAdapter extends RecyclerView.Adapter<PreOrderEquityAdapter.Holder> {
    private final Context context;
    /**
     * An owned copy: later changes to the caller's list don't reach the adapter until setData is
     * called again.
     */
    private final List<SalesPromotionBean.SalesPromotion> data = new ArrayList<>();

    public PreOrderEquityAdapter(Context context, List<SalesPromotionBean.SalesPromotion> data) {
        this.context = context;
        setData(data);
    }

    public void setData(List<SalesPromotionBean.SalesPromotion> data) {
        this.data.clear();
        // Null clears the rows instead of failing.
        if (data != null) {
            this.data.addAll(data);
        }
        // A whole-list refresh, with no per-item change events.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context rather than the parent's.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.otd_order_item_pre_order_equity, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.name.setText(data.get(position).getName());
        holder.desc.setText(data.get(position).getDesc());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView desc;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_name);
            desc = view.findViewById(R.id.tv_desc);
        }
    }
}
