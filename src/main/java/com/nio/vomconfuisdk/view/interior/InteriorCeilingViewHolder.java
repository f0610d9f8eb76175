/*
 * Finds the picture (iv_img) and name (tv_name) views of an item_ob row once, so binding a row
 * does not search for them again.
 */
package com.nio.vomconfuisdk.view.interior;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomconfuisdk.nio.R;

/** A ceiling's picture and name. */
class InteriorCeilingViewHolder extends RecyclerView.ViewHolder {
    final ImageView imageView;
    final TextView nameView;

    InteriorCeilingViewHolder(View view) {
        super(view);
        imageView = view.findViewById(R.id.iv_img);
        nameView = view.findViewById(R.id.tv_name);
    }
}
