/*
 * Forwards a tap on a row's picture to AppOptionAdapter.onImageClick, with the holder and position
 * captured when the listener was made.
 */
package com.nio.vomconfuisdk.feature.adapter;

import android.view.View;

/** A tap on a row's picture. */
final class AppOptionAdapter$$Lambda$2 implements View.OnClickListener {
    private final AppOptionAdapter adapter;
    private final AppOptionAdapter$ViewHolder holder;
    private final int position;

    AppOptionAdapter$$Lambda$2(AppOptionAdapter adapter, AppOptionAdapter$ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The tapped view goes last, after the bound holder and position.
        adapter.onImageClick(holder, position, view);
    }
}
