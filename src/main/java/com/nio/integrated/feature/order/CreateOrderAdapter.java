/*
 * RecyclerView adapter that lists order types as single-choice rows. Each row shows title, tips,
 * price and description, a selection marker, and a nested list of sales promotions. The selected
 * row is whichever bean has isDefault set. Clicking an unselected marker rewrites that flag across
 * all items, redraws the list, then notifies the base adapter's item click listener. The list is
 * kept by reference, so these flag changes are made on the caller's own list.
 */
package com.nio.integrated.feature.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomorderuisdk.feature.adapter.BAdapter;
import com.nio.vomuicore.domain.bean.CreateOrderTypesBean;
import com.niohouse.orderuisdk.R;

import java.util.List;

public class CreateOrderAdapter extends BAdapter {
    private Context context;
    private List<CreateOrderTypesBean> items;
    /**
     * Holds only the adapter created by the most recent bind, because each bound row gets its own
     * new instance.
     */
    private CreateOrderItemAdapter itemAdapter;

    public CreateOrderAdapter(Context context) {
        this.context = context;
    }

    public CreateOrderAdapter$ViewHolder createHolder(ViewGroup parent, int viewType) {
        return new CreateOrderAdapter$ViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_order_way, parent, false));
    }

    public void bindHolder(CreateOrderAdapter$ViewHolder holder, int position) {
        // Guards against binding before setItems has been called. With null items getItemCount is
        // 0.
        if (this.items != null) {
            CreateOrderTypesBean bean = this.items.get(position);
            CreateOrderAdapter$ViewHolder.titleView(holder).setText(bean.getTitle());
            CreateOrderAdapter$ViewHolder.titleTipsView(holder).setText(bean.getTitleTips());
            CreateOrderAdapter$ViewHolder.priceView(holder).setText(bean.getDisplayPrice());
            CreateOrderAdapter$ViewHolder.descView(holder).setText(bean.getDesc());
            CreateOrderAdapter$ViewHolder.selectView(holder).setSelected(bean.isIsDefault());
            // The listener captures holder and position at bind time. A click triggers
            // notifyDataSetChanged, which rebinds every row, so the captured positions are
            // refreshed.
            CreateOrderAdapter$ViewHolder.selectView(holder).setOnClickListener(new CreateOrderAdapter$$Lambda$0(this, holder, position));
            // A new promotion adapter and a new layout manager are created on every bind,
            // including the rebinds that follow a selection change.
            this.itemAdapter = new CreateOrderItemAdapter(this.context, bean.getSalesPromotions());
            CreateOrderAdapter$ViewHolder.promotionList(holder).setLayoutManager(new LinearLayoutManager(this.context));
            CreateOrderAdapter$ViewHolder.promotionList(holder).setAdapter(this.itemAdapter);
        }
    }

    final void handleItemClick(CreateOrderAdapter$ViewHolder holder, int position, View view) {
        // Clicks do nothing when no listener is set or the row is already selected, so clicking
        // the chosen row again neither redraws nor notifies.
        if (this.onItemClickListener != null && !CreateOrderAdapter$ViewHolder.selectView(holder).isSelected()) {
            // Only the clicked type stays marked as default
            for(int i = 0; i < this.items.size(); ++i) {
                if (i == position) {
                    this.items.get(i).setIsDefault(true);
                } else {
                    this.items.get(i).setIsDefault(false);
                }
            }

            // The beans are updated before the listener runs. For example, clicking position 2 of
            // four items leaves only item 2 with isDefault true.
            this.notifyDataSetChanged();
            this.onItemClickListener.onItemClick(this, CreateOrderAdapter$ViewHolder.selectView(holder), position);
        }
    }

    public void setItems(List<CreateOrderTypesBean> items) {
        // Replaces the list and redraws every row. Passing null shows an empty list.
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindHolder((CreateOrderAdapter$ViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }
}
