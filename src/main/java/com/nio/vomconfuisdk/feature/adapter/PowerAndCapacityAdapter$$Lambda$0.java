/*
 * Hands the captured item and the tapped view to the static
 * PowerAndCapacityAdapter.handleItemClick. No adapter instance is held, and the item is fixed when
 * the listener is made.
 */
package com.nio.vomconfuisdk.feature.adapter;

import android.view.View;

import com.nio.vomconfuisdk.feature.dialog.view.bean.PowerAndCapacityItemBean;

/** A row's click: the adapter's handleItemClick with the row's item. */
final class PowerAndCapacityAdapter$$Lambda$0 implements View.OnClickListener {
    private final PowerAndCapacityItemBean item;

    PowerAndCapacityAdapter$$Lambda$0(PowerAndCapacityItemBean item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        PowerAndCapacityAdapter.handleItemClick(item, view);
    }
}
