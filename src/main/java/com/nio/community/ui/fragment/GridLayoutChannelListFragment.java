/*
 * Swaps the base channel list's layout for a two-column grid. Paging is driven from the list's
 * load-more callback, which is switched on or off after each load.
 */
package com.nio.community.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.evsano.common.base.widget.recyclerview.CommonRecyclerView;

import com.nio.channels.ui.fragment.ChannelListFragment;
import com.nio.community.R;

/**
 * A channel's feed in two columns. The next page is asked for by the list itself when it is
 * scrolled to its end (its load-more listener), once a page has arrived.
 */
public class GridLayoutChannelListFragment extends ChannelListFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_grid_channel_list, container, false);
    }

    @Override
    protected void onViewCreated(View v) {
        // The load-more listener calls back into loadMore, which calls loadData(false, false)
        // rather than the reload's (true, true).
        recyclerView.setLayoutManager(new GridLayoutManager(v.getContext(), 2));
        ((CommonRecyclerView) recyclerView).setOnLoadingListener(new GridLayoutChannelListFragment$$Lambda$1(this));
    }

    void loadMore() {
        loadData(false, false);
    }

    /**
     * Empty, so the base list's slide handling does nothing here.
     */
    @Override
    protected void onSlide() {
    }

    @Override
    protected void onLoadFinished() {
        // Load-more stays on only while the base reports more pages.
        super.onLoadFinished();
        ((CommonRecyclerView) recyclerView).isValidLoadMore(loadMoreView.hasMore());
    }

    @Override
    protected void showError(Throwable throwable) {
        // After an error, load-more is switched back on, so reaching the end again retries.
        super.showError(throwable);
        ((CommonRecyclerView) recyclerView).isValidLoadMore(true);
    }
}
