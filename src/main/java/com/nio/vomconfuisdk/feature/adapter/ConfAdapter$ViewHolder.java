/*
 * Finds the row's views once, when the holder is made. itemLayout is the row's root view itself,
 * and selectView is looked up by the ll_item id.
 */
package com.nio.vomconfuisdk.feature.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomconfuisdk.nio.R;

/** An option of a page's row: its frame (margins set by position), picture, name and the ring that marks it picked. */
class ConfAdapter$ViewHolder extends RecyclerView.ViewHolder {
    final View itemLayout;
    final ImageView imageView;
    final View selectView;
    final TextView nameView;

    /**
     * The adapter argument is accepted but neither stored nor read.
     */
    ConfAdapter$ViewHolder(ConfAdapter adapter, View view) {
        super(view);
        itemLayout = view;
        imageView = view.findViewById(R.id.iv_img);
        selectView = view.findViewById(R.id.ll_item);
        nameView = view.findViewById(R.id.tv_name);
    }
}
