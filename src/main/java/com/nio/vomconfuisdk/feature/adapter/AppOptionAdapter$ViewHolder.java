/*
 * Looks up a row's four views once, when the holder is made, so each bind can reuse them instead
 * of searching the row again.
 */
package com.nio.vomconfuisdk.feature.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomconfuisdk.nio.R;
import com.nio.vomuicore.view.SelectAnimationImageView;

/** A row of the option list: picture, name, price and the tick box. */
class AppOptionAdapter$ViewHolder extends RecyclerView.ViewHolder {
    final TextView nameView;
    final ImageView imageView;
    final SelectAnimationImageView checkView;
    final TextView priceView;

    /**
     * The adapter argument is neither stored nor read here. findViewById returns null for any id
     * the inflated row lacks.
     */
    AppOptionAdapter$ViewHolder(AppOptionAdapter adapter, View view) {
        super(view);
        nameView = view.findViewById(R.id.tv_name);
        imageView = view.findViewById(R.id.iv_img);
        checkView = view.findViewById(R.id.iv_check);
        priceView = view.findViewById(R.id.tv_price);
    }
}
