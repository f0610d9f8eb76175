/*
 * Runnable that calls finishRefresh on the ChannelListFragment passed to its constructor each time
 * it runs.
 */
package com.nio.channels.ui.fragment;

final /* synthetic */ class ChannelListFragment$$Lambda$0 implements Runnable {
    private final ChannelListFragment arg$1;

    ChannelListFragment$$Lambda$0(ChannelListFragment channelListFragment) {
        this.arg$1 = channelListFragment;
    }

    @Override
    public void run() {
        this.arg$1.finishRefresh();
    }
}
