/*
 * Shows PowerAndCapacityItemBean entries as rows with a title and subtitle. Selected rows get the
 * selected background and colour, others the normal ones, and unavailable rows are drawn at half
 * opacity. setData swaps in the whole list and redraws everything. A tap never changes selection
 * locally: an unavailable item shows its tips as a toast, and an available one is sent through the
 * default Messenger under one of two tokens chosen by item type. Before setData is called the list
 * is null and the count is zero.
 */
package com.nio.vomconfuisdk.feature.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomconfuisdk.feature.dialog.view.bean.PowerAndCapacityItemBean;
import com.nio.vomconfuisdk.nio.R;
import com.nio.vomuicore.messenger.Messenger;
import com.nio.vomuicore.utils.AppToast;

import java.util.List;

public class PowerAndCapacityAdapter extends RecyclerView.Adapter<PowerAndCapacityAdapter$ViewHolder> {
    private List<PowerAndCapacityItemBean> itemList;
    private Context context;
    /**
     * Both colours are parsed once per adapter instead of on every bind.
     */
    private int selectedColor = Color.parseColor("#00bebe");
    private int normalColor = Color.parseColor("#696D7F");

    public PowerAndCapacityAdapter(Context mBContext) {
        this.context = mBContext;
    }

    public void setData(List<PowerAndCapacityItemBean> datas) {
        this.itemList = datas;
        notifyDataSetChanged();
    }

    /**
     * Sets the background and both text colours in each branch, so a reused holder never keeps the
     * previous row's state.
     */
    private void updateSelectState(PowerAndCapacityAdapter$ViewHolder viewHolder, PowerAndCapacityItemBean pricesBean) {
        if (pricesBean.isSelect()) {
            PowerAndCapacityAdapter$ViewHolder.getItemLayout(viewHolder).setBackgroundResource(R.drawable.shape_choose_car_selected_blue);
            PowerAndCapacityAdapter$ViewHolder.getTitleView(viewHolder).setTextColor(this.selectedColor);
            PowerAndCapacityAdapter$ViewHolder.getSubTitleView(viewHolder).setTextColor(this.selectedColor);
            return;
        }
        PowerAndCapacityAdapter$ViewHolder.getItemLayout(viewHolder).setBackgroundResource(R.drawable.shape_choose_car_select);
        PowerAndCapacityAdapter$ViewHolder.getTitleView(viewHolder).setTextColor(this.normalColor);
        PowerAndCapacityAdapter$ViewHolder.getSubTitleView(viewHolder).setTextColor(this.normalColor);
    }

    @Override
    public PowerAndCapacityAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PowerAndCapacityAdapter$ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_battery_new, parent, false));
    }

    /**
     * Static and depends only on the bean. An itemType of 1 sends it under the
     * "BATTERY_CHANGE_CURRENT " token exactly as written; any other type uses
     * "BATTERY_CAPACITY_CURRENT".
     */
    static final void handleItemClick(PowerAndCapacityItemBean pricesBean, View view) {
        if (!pricesBean.isAvailable()) {
            AppToast.show(pricesBean.getTips());
        } else if (pricesBean.getItemType() == 1) {
            Messenger.getDefault().send(pricesBean, "BATTERY_CHANGE_CURRENT ");
        } else {
            Messenger.getDefault().send(pricesBean, "BATTERY_CAPACITY_CURRENT");
        }
    }

    @Override
    public void onBindViewHolder(PowerAndCapacityAdapter$ViewHolder holder, int position) {
        PowerAndCapacityItemBean pricesEntity = this.itemList.get(position);
        // A null entry is skipped, so its holder keeps whatever it last showed and gets no new
        // click listener.
        if (pricesEntity != null) {
            PowerAndCapacityAdapter$ViewHolder.getTitleView(holder).setText(pricesEntity.getTitle());
            PowerAndCapacityAdapter$ViewHolder.getSubTitleView(holder).setText(pricesEntity.getSubTitle());
            // The selected state is also applied to the layout itself, alongside the explicit
            // background and colours set just below.
            PowerAndCapacityAdapter$ViewHolder.getItemLayout(holder).setSelected(pricesEntity.isSelect());
            updateSelectState(holder, pricesEntity);
            if (pricesEntity.isAvailable()) {
                PowerAndCapacityAdapter$ViewHolder.getItemLayout(holder).setAlpha(1.0f);
                PowerAndCapacityAdapter$ViewHolder.getTitleView(holder).setAlpha(1.0f);
                PowerAndCapacityAdapter$ViewHolder.getSubTitleView(holder).setAlpha(1.0f);
            } else {
                PowerAndCapacityAdapter$ViewHolder.getItemLayout(holder).setAlpha(0.5f);
                PowerAndCapacityAdapter$ViewHolder.getTitleView(holder).setAlpha(0.5f);
                PowerAndCapacityAdapter$ViewHolder.getSubTitleView(holder).setAlpha(0.5f);
            }
            // The listener captures only the bean, not the position.
            PowerAndCapacityAdapter$ViewHolder.getItemLayout(holder).setOnClickListener(new PowerAndCapacityAdapter$$Lambda$0(pricesEntity));
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list both give zero rows.
        if (this.itemList == null || this.itemList.size() <= 0) {
            return 0;
        }
        return this.itemList.size();
    }
}
