/*
 * Callback for selection changes, carrying the adapter, the row position and the requested state.
 */
package com.nio.vomorderuisdk.feature.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the adapter asks to be selected (select true) or cleared (false); view is its check mark.
 */
public interface OnItemSelectListener {
    void onItemSelect(RecyclerView.Adapter adapter, View view, int position, boolean select);
}
