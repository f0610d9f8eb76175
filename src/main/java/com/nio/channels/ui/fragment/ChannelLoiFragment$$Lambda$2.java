package com.nio.channels.ui.fragment;

import cn.com.evsano.common.base.views.loadingview.LoadingView;

/**
 * Retry hook for the loading view. Pressing refresh there reloads the fragment's content.
 */
final /* synthetic */ class ChannelLoiFragment$$Lambda$2 implements LoadingView.OnRefreshListener {
    private final ChannelLoiFragment arg$1;

    ChannelLoiFragment$$Lambda$2(ChannelLoiFragment channelLoiFragment) {
        this.arg$1 = channelLoiFragment;
    }

    public void refresh() {
        this.arg$1.reload();
    }
}
