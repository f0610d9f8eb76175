/*
 * Adapts GridLayoutChannelListFragment to CommonRecyclerView's load-more callback by forwarding
 * each onLoadingMore call to the held fragment's loadMore.
 */
package com.nio.community.ui.fragment;

import cn.com.evsano.common.base.widget.recyclerview.CommonRecyclerView;

final class GridLayoutChannelListFragment$$Lambda$1 implements CommonRecyclerView.OnLoadingMoreListener {
    private final GridLayoutChannelListFragment fragment;

    GridLayoutChannelListFragment$$Lambda$1(GridLayoutChannelListFragment channelListFragment) {
        this.fragment = channelListFragment;
    }

    public void onLoadingMore() {
        this.fragment.loadMore();
    }
}
