/*
 * A row click listener that captures the adapter, the holder and the bound position, and passes
 * the click together with the tapped view to CreateOrderAdapter.handleItemClick.
 */
package com.nio.integrated.feature.order;

import android.view.View;

/** A tap on a row's selector. */
final class CreateOrderAdapter$$Lambda$0 implements View.OnClickListener {
    private final CreateOrderAdapter adapter;
    private final CreateOrderAdapter$ViewHolder holder;
    private final int position;

    CreateOrderAdapter$$Lambda$0(CreateOrderAdapter adapter, CreateOrderAdapter$ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.handleItemClick(holder, position, view);
    }
}
