/*
 * Receives the list's scroll deltas in pixels; dy is above 0 when the list scrolls toward its end.
 */
package com.nio.debug.sdk.utils.recyclerview.interfaces;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Hears the scrolling of a list that another screen holds.
 */
public interface IRecyclerScrollListener {
    void onScrolled(RecyclerView recyclerView, int dx, int dy);
}
