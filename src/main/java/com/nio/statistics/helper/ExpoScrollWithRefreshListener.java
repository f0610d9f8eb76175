/*
 * Holds the refresh layout alongside the helper and callback, and checks both the helper and the
 * layout each time scrolling stops.
 */
package com.nio.statistics.helper;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.common.base.views.refreshlayout.IgnoredAbleSwipeRefreshLayout;

/**
 * As ExpoScrollListener, but reports nothing while the list is being refreshed.
 */
public class ExpoScrollWithRefreshListener extends RecyclerView.OnScrollListener {
    private final RecycleViewExpoHelper helper;
    private final IgnoredAbleSwipeRefreshLayout refreshLayout;
    private final RecycleViewExpoCallBack back;

    public ExpoScrollWithRefreshListener(RecycleViewExpoHelper helper, IgnoredAbleSwipeRefreshLayout refreshLayout, RecycleViewExpoCallBack back) {
        this.helper = helper;
        this.refreshLayout = refreshLayout;
        this.back = back;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // A stop that comes while refreshing is dropped, not queued; nothing here reports it once
        // the refresh has ended.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && helper.isEnabled() && !refreshLayout.isRefreshing()) {
            helper.getVisibleViews(recyclerView, back);
        }
    }
}
