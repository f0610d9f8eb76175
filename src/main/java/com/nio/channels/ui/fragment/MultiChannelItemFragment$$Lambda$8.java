/*
 * Runnable that calls onPostDelayed on the held MultiChannelItemFragment each time it runs.
 */
package com.nio.channels.ui.fragment;

final /* synthetic */ class MultiChannelItemFragment$$Lambda$8 implements Runnable {
    private final MultiChannelItemFragment arg$1;

    MultiChannelItemFragment$$Lambda$8(MultiChannelItemFragment multiChannelItemFragment) {
        this.arg$1 = multiChannelItemFragment;
    }

    @Override
    public void run() {
        this.arg$1.onPostDelayed();
    }
}
