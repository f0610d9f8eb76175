/*
 * ChannelStatusView configuration listener that forwards each onConfig call to onStatusConfig on
 * the MultiChannelItemFragment it holds.
 */
package com.nio.channels.ui.fragment;

import com.nio.channels.view.ChannelStatusView;

final /* synthetic */ class MultiChannelItemFragment$$Lambda$0 implements ChannelStatusView.StatusConfigListener {
    private final MultiChannelItemFragment arg$1;

    MultiChannelItemFragment$$Lambda$0(MultiChannelItemFragment multiChannelItemFragment) {
        this.arg$1 = multiChannelItemFragment;
    }

    public void onConfig() {
        this.arg$1.onStatusConfig();
    }
}
