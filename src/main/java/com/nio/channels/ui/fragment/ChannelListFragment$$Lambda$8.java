/*
 * LoadingView refresh listener; each refresh request from the view calls reload on the
 * ChannelListFragment passed to the constructor.
 */
package com.nio.channels.ui.fragment;

import cn.com.evsano.common.base.views.loadingview.LoadingView;

final /* synthetic */ class ChannelListFragment$$Lambda$8 implements LoadingView.OnRefreshListener {
    private final ChannelListFragment arg$1;

    ChannelListFragment$$Lambda$8(ChannelListFragment channelListFragment) {
        this.arg$1 = channelListFragment;
    }

    public void refresh() {
        this.arg$1.reload();
    }
}
