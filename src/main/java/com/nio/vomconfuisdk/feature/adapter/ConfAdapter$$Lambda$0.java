/*
 * Sends a row's tap to ConfAdapter.onItemViewClick with the position fixed when the listener was
 * made, followed by the tapped view.
 */
package com.nio.vomconfuisdk.feature.adapter;

import android.view.View;

/** A row's click, told to the adapter with the row's position. */
final class ConfAdapter$$Lambda$0 implements View.OnClickListener {
    private final ConfAdapter adapter;
    private final int position;

    ConfAdapter$$Lambda$0(ConfAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.onItemViewClick(position, view);
    }
}
