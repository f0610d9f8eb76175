/*
 * Callback that passes the adapter, the tapped view and the row position.
 */
package com.nio.vomorderuisdk.feature.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row (or the given view in it) of the adapter was tapped.
 */
public interface OnItemClickListener {
    void onItemClick(RecyclerView.Adapter adapter, View view, int position);
}
