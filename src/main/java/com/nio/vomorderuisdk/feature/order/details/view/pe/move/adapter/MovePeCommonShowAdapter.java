/*
 * Flattens MovePeCommonBean sections into one mixed row list, with Strings for titles and
 * ItemPeCommon for entries. Each row binds to a title or key/value layout by its type. Rows
 * carrying a file URL pass it to OnFileClickListener on tap.
 */
package com.nio.vomorderuisdk.feature.order.details.view.pe.move.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomorderuisdk.feature.order.details.view.pe.move.bean.ItemPeCommon;
import com.nio.vomorderuisdk.feature.order.details.view.pe.move.bean.MovePeCommonBean;
import com.niohouse.orderuisdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The sections of the charger-move order screen: a title row for each titled section, then its
 * rows; a row with a file opens it through the listener.
 */
public class MovePeCommonShowAdapter extends RecyclerView.Adapter<MovePeCommonShowAdapter.Holder> {
    /** A row's file was tapped. */
    public interface OnFileClickListener {
        void onFileClick(String fileUrl);
    }

    private final Context context;
    private final OnFileClickListener listener;
    /**
     * Titles and items share this list; row type is told apart only by instanceof String.
     */
    private final List<Object> rows = new ArrayList<>();

    public MovePeCommonShowAdapter(Context context, OnFileClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Example: section A with title "Order" and two items, then B with a null title and one item,
     * give four rows: "Order", A1, A2, B1. Null sections, null titles and null item lists are
     * skipped.
     */
    public void setData(List<MovePeCommonBean> sections) {
        rows.clear();
        for (MovePeCommonBean section : sections) {
            if (section == null) {
                continue;
            }
            if (section.getTitle() != null) {
                rows.add(section.getTitle());
            }
            if (section.getItems() != null) {
                rows.addAll(section.getItems());
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // 0 marks a title row and 1 an item row; onCreateViewHolder picks the layout from this.
        return rows.get(position) instanceof String ? 0 : 1;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(viewType == 0 ? R.layout.otd_order_item_pe_title : R.layout.otd_order_item_car_detail_info, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object row = rows.get(position);
        if (row instanceof String) {
            holder.key.setText((String) row);
            // Title rows bind only the key text and take no click listener.
            return;
        }
        ItemPeCommon common = (ItemPeCommon) row;
        holder.key.setText(common.getKey());
        holder.value.setText(common.getValue());
        // Set or cleared on every bind because holders are reused; without the null, a recycled
        // row could keep an earlier row's file.
        holder.itemView.setOnClickListener(common.getFileUrl() == null ? null : new MovePeCommonClickListener(this, common));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    /**
     * Passes the tapped row's file URL to the listener given at construction, which must be
     * non-null.
     */
    void _lambda$onBindViewHolder$1$MovePeCommonShowAdapter(ItemPeCommon common, View view) {
        listener.onFileClick(common.getFileUrl());
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView key;
        final TextView value;

        Holder(View view) {
            super(view);
            key = view.findViewById(R.id.tv_key);
            value = view.findViewById(R.id.tv_value);
        }
    }
}
