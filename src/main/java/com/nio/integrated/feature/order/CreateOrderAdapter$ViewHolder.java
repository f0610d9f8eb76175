/*
 * Looks up a row's views once, when the holder is made, and keeps them, so binding does not call
 * findViewById again; the static accessors hand each view to code in this package that fills the
 * row.
 */
package com.nio.integrated.feature.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.niohouse.orderuisdk.R;

/** A row of the ways to order: title, tip, price, description, the selector and its promotions. */
class CreateOrderAdapter$ViewHolder extends RecyclerView.ViewHolder {
    private final TextView title;
    private final TextView titleTips;
    private final TextView price;
    private final TextView desc;
    private final View select;
    /**
     * A nested list showing the row's promotions.
     */
    private final RecyclerView promotions;

    CreateOrderAdapter$ViewHolder(CreateOrderAdapter adapter, View view) {
        super(view);
        // findViewById returns null for an id that is missing from the inflated row, and that
        // field then stays null.
        title = view.findViewById(R.id.tv_title);
        titleTips = view.findViewById(R.id.tv_title_tips);
        price = view.findViewById(R.id.tv_price);
        desc = view.findViewById(R.id.tv_desc);
        select = view.findViewById(R.id.iv_select);
        promotions = view.findViewById(R.id.rv_promotion);
    }

    static TextView titleView(CreateOrderAdapter$ViewHolder holder) {
        return holder.title;
    }

    static TextView titleTipsView(CreateOrderAdapter$ViewHolder holder) {
        return holder.titleTips;
    }

    static TextView priceView(CreateOrderAdapter$ViewHolder holder) {
        return holder.price;
    }

    static TextView descView(CreateOrderAdapter$ViewHolder holder) {
        return holder.desc;
    }

    static View selectView(CreateOrderAdapter$ViewHolder holder) {
        return holder.select;
    }

    static RecyclerView promotionList(CreateOrderAdapter$ViewHolder holder) {
        return holder.promotions;
    }
}
