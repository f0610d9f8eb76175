/*
 * Shows a city's event blocks as a paged list, using state shared with ChannelListFragment such as
 * blockList, offset, lastId and the adapter. newInstance stores the URL, city id and abbreviation
 * in the arguments, and readArguments reads them back. loadData requests pages of 20 blocks, and
 * onBlocksLoaded merges each page, moves the paging cursor and finishes loading. Refresh and slide
 * gestures and the list view are reported to NioStats with the city.
 */
package com.nio.channels.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.nio.channels.network.ChannelsCall;
import com.nio.datamodel.channel.BlockBean;
import com.nio.datamodel.channel.BlocksBean;
import com.nio.statistics.NioStats;
import com.nio.statistics.StatMap;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class LoiListFragment extends ChannelListFragment {
    private int cityId;
    private String cityAbbr;
    public LoiListFragment() {
    }

    private void sendStat(String event) {
        StatMap map = new StatMap();
        map.add("city_id", "" + cityId);
        map.add("page", "cityevent_page");
        NioStats.trackEvent(getContext(), event, map);
    }

    /**
     * Guarded because it also runs 800 ms after a skipped reload, when the view may no longer be
     * active.
     */
    final void stopRefreshing() {
        if (isViewActive()) {
            this.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void onViewCreated(View v) {
        super.onViewCreated(v);
        this.locationInfo.update(cityId, "", "", 0d, 0d);
    }

    public void loadData(boolean init, boolean refresh) {
        // An initial load restarts paging from offset 0 with an empty lastId.
        if (init) {
            offset = 0;
            this.lastId = "";
            // Skip reloading when the previous load finished less than 3 seconds ago
            if (!refresh && (System.currentTimeMillis() - this.lastRefreshTime) < 3000) {
                if (isViewActive()) {
                    getView().postDelayed(() -> LoiListFragment.this.stopRefreshing(), 800);
                }
                return;
            }
        } else {
            // The next page starts after the blocks already held: with 40 loaded, the request asks
            // for 20 blocks starting at offset 40.
            offset = (int) this.blockList.size();
        }

        // init is passed on as onBlocksLoaded's refresh flag, so only an initial load replaces the
        // list, while later pages are appended.
        Disposable loadDataDisposable = ChannelsCall.getCityBlocks(this.pathUrl, offset, 20, this.lastId, cityId)
                .subscribe(block -> onBlocksLoaded(init, block),
                        error -> onError(error));
        disposables.add(loadDataDisposable);
    }

    final void onBlocksLoaded(boolean refresh, BlockBean block) throws Exception {
        // Set first because loadData's three-second check reads this time.
        this.lastRefreshTime = System.currentTimeMillis();
        if (refresh) {
            this.blockList.clear();
        }
        this.showContent();
        List<BlocksBean> blocks = block.blocks;
        this.blockList.addAll(blocks);
        this.loadMoreView.isValidLoadMore(block.has_more);
        this.adapter.setData(this.blockList);
        // The server's last_id is preferred. Without it, the cursor is built from the sort_id of
        // the last held block through toLastId, and an empty list leaves lastId unchanged.
        if (!TextUtils.isEmpty(block.last_id)) {
            this.lastId = block.last_id;
        } else {
            int size = blockList.size();
            if (size > 0) {
                this.lastId = toLastId(this.blockList.get(size - 1).sort_id);
            }
        }
        this.onLoadFinished();
    }

    final void onError(Throwable throwable) throws Exception {
        this.showError(throwable);
    }

    public static LoiListFragment newInstance(String url, int cityId, String cityAbbr) {
        Bundle bundle = new Bundle();
        bundle.putString("PATH_URL", url);
        bundle.putInt("city_id", cityId);
        bundle.putString("city_abbr", cityAbbr);
        LoiListFragment fragment = new LoiListFragment();
        fragment.setPageName("cityevent_page");
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The keys must match those written by newInstance, and the arguments are expected to be set,
     * as newInstance does.
     */
    protected void readArguments() {
        Bundle arguments = this.getArguments();
        this.pathUrl = arguments.getString("PATH_URL");
        cityId = arguments.getInt("city_id");
        cityAbbr = arguments.getString("city_abbr");
    }

    @Override
    protected void onRefresh() {
        sendStat("cityeventpage_refresh_click");
        super.onRefresh();
    }

    @Override
    protected void onSlide() {
        sendStat("cityeventpage_slide");
        super.onSlide();
    }

    /**
     * Reports the view only when isResume2LoadData is set, a context exists and pageName is not
     * empty. Any exception is printed and swallowed, so tracking failures do not reach the caller.
     */
    protected void trackListView() {
        try {
            if (!isResume2LoadData) {
                return;
            }
            Context context = getContext();
            if (context == null) {
                return;
            }
            if (!TextUtils.isEmpty(pageName)) {
                StatMap map = new StatMap();
                map.add("page", pageName);
                map.add("city", cityAbbr);
                NioStats.trackView(context, "CityListView", map);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
