/*
 * Exposure callback for a RecyclerView. Exposed items are passed to
 * ChannelLoiFragment.reportExposure only while the fragment's loadingView is not loading, so
 * exposures that arrive during loading are dropped. Failed exposure checks are ignored.
 */
package com.nio.channels.ui.fragment;

import com.nio.statistics.helper.RecycleViewExpoCallBack;

import java.util.concurrent.CopyOnWriteArrayList;

class ChannelLoiFragment$1 implements RecycleViewExpoCallBack {
    final /* synthetic */ ChannelLoiFragment fragment;

    ChannelLoiFragment$1(ChannelLoiFragment channelLoiFragment) {
        this.fragment = channelLoiFragment;
    }

    @Override
    public void onExpo(CopyOnWriteArrayList copyOnWriteArrayList) {
        if (!this.fragment.loadingView.isLoading()) {
            ChannelLoiFragment.reportExposure(this.fragment, copyOnWriteArrayList);
        }
    }

    @Override
    public void onExpoFailed() {
    }
}
