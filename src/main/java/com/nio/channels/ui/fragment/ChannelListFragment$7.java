/*
 * Scroll listener that enables the fragment's refreshLayout only while isScrolledToTop reports the
 * list at its top, re-checking on every scroll step so the refresh layout stays disabled whenever
 * the list is scrolled away from the top.
 */
package com.nio.channels.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

class ChannelListFragment$7 extends RecyclerView.OnScrollListener {
    final /* synthetic */ ChannelListFragment fragment;

    ChannelListFragment$7(ChannelListFragment channelListFragment) {
        this.fragment = channelListFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
        this.fragment.refreshLayout.setEnabled(this.fragment.isScrolledToTop(recyclerView));
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
    }
}
