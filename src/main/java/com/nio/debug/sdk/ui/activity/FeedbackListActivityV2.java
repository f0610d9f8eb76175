/*
 * Builds a three-page status screen in which each ViewPager page is a RecyclerView bound to one
 * FeedbackRecordAdapter from adapters, indexed the same as STATUSES and titles. The
 * FeedbackListModel is created in initPresenter and answers through the IVFeedbackList callbacks.
 * Page changes go to the MagicIndicator and start a refresh for that page's status. List answers
 * are always written into the adapter of the page that is current when they arrive. Count answers
 * rewrite titles in place and make the navigator redraw.
 */
package com.nio.debug.sdk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nio.debug.sdk.R;
import com.nio.debug.sdk.adapter.FeedbackRecordAdapter;
import com.nio.debug.sdk.base.BActivityMvp;
import com.nio.debug.sdk.data.bean.ListCountBean;
import com.nio.debug.sdk.data.entity.FeedbackGetListResponse;
import com.nio.debug.sdk.ui.contract.CFeedbackList;
import com.nio.debug.sdk.ui.model.FeedbackListModel;
import com.nio.debug.sdk.ui.views.FeedbackRecordHeaderView;
import com.nio.debug.sdk.ui.views.magicindicator.MagicIndicator;
import com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * My feedback: a header with the user's name, tabs by status with their counts (the tab strip's
 * adapter is FeedbackListActivityV2$1) and one paged list a tab.
 */
public class FeedbackListActivityV2 extends BActivityMvp implements CFeedbackList.IVFeedbackList {
    /**
     * This order fixes the page order: index 0 is the page loaded in initData, and the counts
     * array in onListCountLoaded follows the same order.
     */
    static final String[] STATUSES = {"all", "processing", "finished"};

    /**
     * Rewritten in place by onListCountLoaded, which indexes it by the resource array's positions.
     */
    private String[] titles;
    private ViewPager viewPager;
    private MagicIndicator magicIndicator;
    private CommonNavigator navigator;
    private FeedbackRecordHeaderView headerView;
    /**
     * One adapter per status, created in initView and kept for the activity's life, so a page the
     * pager destroys and rebuilds gets the same records back.
     */
    private final FeedbackRecordAdapter[] adapters = new FeedbackRecordAdapter[STATUSES.length];
    private FeedbackListModel model;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedbackListActivityV2.class));
    }

    /**
     * Static reads of the private fields, reachable from anywhere in the package.
     */
    static String[] getTitles(FeedbackListActivityV2 activity) {
        return activity.titles;
    }

    static ViewPager getViewPager(FeedbackListActivityV2 activity) {
        return activity.viewPager;
    }

    @Override
    public int getLayoutId() {
        return R.layout.debug_act_feedback_list;
    }

    @Override
    public void initPresenter() {
        // initData, onNetErrorRefresh and the page listener all use model, so it has to be set
        // before any of them runs.
        model = new FeedbackListModel(this);
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        headerView = findViewById(R.id.header_view);
        viewPager = findViewById(R.id.view_page);
        magicIndicator = findViewById(R.id.magic_indicator);
        titles = getResources().getStringArray(R.array.debug_feedback_list_titles);
        for (int i = 0; i < adapters.length; i++) {
            adapters[i] = new FeedbackRecordAdapter();
        }
        viewPager.setAdapter(new RecordPagerAdapter());
        navigator = new CommonNavigator(this);
        navigator.setAdapter(new FeedbackListActivityV2$1(this));
        magicIndicator.setNavigator(navigator);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
                // Every selection reloads that status, even for a page already shown; the answer
                // lands in adapters[getCurrentItem()].
                model.refresh(STATUSES[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public void initData() {
        // Page 0 is current from the start without onPageSelected firing, so its status has to be
        // refreshed here.
        model.loadCounts();
        model.refresh(STATUSES[0]);
    }

    @Override
    public void setStatusBar() {
    }

    @Override
    public void onListLoaded(FeedbackGetListResponse response, boolean isFirstPage) {
        // The target is the page current when the answer arrives, not the page that asked;
        // isFirstPage is passed through unchanged.
        adapters[viewPager.getCurrentItem()].setRecords(response.getList(), isFirstPage);
    }

    @Override
    public void onPageLoaded(int page) {
    }

    @Override
    public void onListCountLoaded(ListCountBean listCountBean) {
        headerView.setNickname(listCountBean.getNickname());
        // Base titles are read again each time, so a count is appended to the plain title rather
        // than to one that already carries a count: a base title T with a total of 12 becomes
        // "T(12)".
        String[] base = getResources().getStringArray(R.array.debug_feedback_list_titles);
        // Must match STATUSES: the total goes with the first page, then processing, then finished.
        int[] counts = {listCountBean.getTotal(), listCountBean.getProcessing(), listCountBean.getFinished()};
        for (int i = 0; i < base.length; i++) {
            titles[i] = base[i] + "(" + counts[i] + ")";
        }
        // The strip does not see titles changed in place until this notify.
        navigator.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onEmptyChanged(boolean isEmpty) {
        findViewById(R.id.tv_empty).setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRefreshingChanged(boolean isRefreshing) {
        // Refreshing is handled as ordinary loading, which does nothing in this class.
        onLoadingChanged(isRefreshing);
    }

    @Override
    public void onLoadMoreChanged(boolean isLoadingMore) {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onNetworkStateChanged(boolean isNetworkNormal) {
    }

    @Override
    public void onNetErrorRefresh() {
        // A retry hides the error layout and reloads both the counts and the visible page's
        // status, so the header and the list both recover.
        getEmptyLayout().setVisibility(View.GONE);
        model.loadCounts();
        model.refresh(STATUSES[viewPager.getCurrentItem()]);
    }

    @Override
    protected void onDestroy() {
        model.release();
        super.onDestroy();
    }

    private class RecordPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return STATUSES.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the RecyclerView itself as the key, so a comparison by
            // identity is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page builds a new RecyclerView but reuses that page's long-lived adapter.
            RecyclerView list = new RecyclerView(container.getContext());
            list.setLayoutManager(new LinearLayoutManager(container.getContext()));
            list.setAdapter(adapters[position]);
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                    // Only a downward scroll that has hit the bottom asks for more, which rules
                    // out upward scrolls and dy 0; loadMore takes no status, so it works on
                    // whatever the model last refreshed.
                    if (dy > 0 && !view.canScrollVertically(1)) {
                        model.loadMore();
                    }
                }
            });
            container.addView(list);
            return list;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only the view is dropped; the adapter stays in adapters[position].
            container.removeView((View) object);
        }
    }
}
