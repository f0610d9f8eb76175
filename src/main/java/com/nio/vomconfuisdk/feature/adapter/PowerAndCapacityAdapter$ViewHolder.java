/*
 * Keeps a row's root view, title and sub title in private fields found once, when the holder is
 * made. The static getters take the holder as argument and hand these views to code outside it.
 */
package com.nio.vomconfuisdk.feature.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomconfuisdk.nio.R;

/** One capacity or purchase way: its frame, title and sub title. */
class PowerAndCapacityAdapter$ViewHolder extends RecyclerView.ViewHolder {
    private final View itemLayout;
    private final TextView titleView;
    private final TextView subTitleView;

    PowerAndCapacityAdapter$ViewHolder(View view) {
        super(view);
        itemLayout = view;
        titleView = view.findViewById(R.id.tv_title);
        subTitleView = view.findViewById(R.id.tv_sub_title);
    }

    /**
     * itemLayout is the same object as itemView, the root passed to the constructor.
     */
    static View getItemLayout(PowerAndCapacityAdapter$ViewHolder holder) {
        return holder.itemLayout;
    }

    static TextView getTitleView(PowerAndCapacityAdapter$ViewHolder holder) {
        return holder.titleView;
    }

    static TextView getSubTitleView(PowerAndCapacityAdapter$ViewHolder holder) {
        return holder.subTitleView;
    }
}
