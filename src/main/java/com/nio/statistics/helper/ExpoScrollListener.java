/*
 * Acts only when a scroll ends, not while one is in progress, so this listener never reports a
 * list that is not scrolled.
 */
package com.nio.statistics.helper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports the exposed views each time the list comes to rest after a scroll, while the helper is
 * enabled.
 */
public class ExpoScrollListener extends RecyclerView.OnScrollListener {
    private final RecycleViewExpoHelper helper;
    private final RecycleViewExpoCallBack back;

    public ExpoScrollListener(RecycleViewExpoHelper helper, RecycleViewExpoCallBack back) {
        this.helper = helper;
        this.back = back;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // isEnabled is read at every stop, so turning the helper off mutes reports without
        // removing the listener.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && helper.isEnabled()) {
            helper.getVisibleViews(recyclerView, back);
        }
    }
}
