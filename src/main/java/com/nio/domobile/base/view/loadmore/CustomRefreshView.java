/*
 * Builds a vertical stack of refresh spinner, empty text, list and footer in code, and drives its
 * request flags from the list's scrolling. A drag that starts at the top and moves down calls
 * pullToRefresh. A downward scroll that reaches the end calls loadMore. Each sets its flag and
 * calls the listener once; the owner clears it with stopRefreshing, stopLoadMore or complete, and
 * until then no further request of that kind is made.
 */
package com.nio.domobile.base.view.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that asks for a refresh when pulled at its top and for the next page when scrolled to its
 * end, with a refresh indicator, a footer and an empty text.
 */
public class CustomRefreshView extends LinearLayout {

    public interface OnLoadListener {
        void onRefresh();

        void onLoadMore();
    }

    private final ProgressBar refreshIndicator;
    private final RecyclerView recyclerView;
    private final TextView footerView;
    private final TextView emptyView;
    private OnLoadListener loadListener;
    /**
     * refreshing and loadingMore block repeat requests. noMore blocks paging until pullToRefresh
     * clears it.
     */
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMore;
    private boolean refreshEnable = true;
    private boolean loadMoreEnable = true;
    /**
     * Set by the item-touch listener, and compared when a drag starts to tell a pull down from a
     * push up.
     */
    private float touchDownY;
    private float touchLastY;

    public CustomRefreshView(Context context) {
        this(context, null);
    }

    public CustomRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        refreshIndicator = new ProgressBar(context);
        refreshIndicator.setVisibility(GONE);
        // Added first so it sits above the list. Its gravity is then set through the LinearLayout
        // params that addView attached.
        addView(refreshIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        ((LayoutParams) refreshIndicator.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;
        emptyView = new TextView(context);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setVisibility(GONE);
        // The empty text and the list both have height 0 and weight 1. Whichever is visible fills
        // the space the spinner and footer leave.
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        footerView = new TextView(context);
        footerView.setGravity(Gravity.CENTER);
        footerView.setVisibility(GONE);
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
                if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    touchDownY = e.getY();
                }
                // Recorded for every event seen. The listener returns false, so it only watches
                // the gesture and never takes it from the list.
                touchLastY = e.getY();
                return false;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // A refresh needs a drag that begins with the list unable to scroll further up and
                // the finger below its down point: down at 300 and then 340 counts as a pull.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && !view.canScrollVertically(-1)
                        && touchLastY > touchDownY) {
                    pullToRefresh();
                }
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // dy above 0 is a scroll toward the end. canScrollVertically(1) is false once the
                // last item is fully reached.
                if (dy > 0 && !view.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setOnLoadListener(OnLoadListener listener) {
        this.loadListener = listener;
    }

    /**
     * Shows or hides the refresh indicator; it does not call the listener.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        refreshIndicator.setVisibility(refreshing ? VISIBLE : GONE);
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshEnable(boolean enable) {
        this.refreshEnable = enable;
    }

    public void setLoadMoreEnable(boolean enable) {
        this.loadMoreEnable = enable;
    }

    /**
     * A pull at the top: shows the indicator, clears the no-more state and asks for a refresh.
     */
    public void pullToRefresh() {
        // Ignored when refresh is off, one is already running or no listener is set, so a long
        // pull sends one request.
        if (!refreshEnable || refreshing || loadListener == null) {
            return;
        }
        // Cleared here so page loads are allowed again for the refreshed data.
        noMore = false;
        setRefreshing(true);
        loadListener.onRefresh();
    }

    /**
     * The end reached: asks for the next page unless one is loading or there is no more.
     */
    public void loadMore() {
        // A page load also waits for a running refresh to end, and after showNoMore it stays
        // blocked until the next refresh.
        if (!loadMoreEnable || loadingMore || refreshing || noMore || loadListener == null) {
            return;
        }
        loadingMore = true;
        // The footer keeps this text until stopLoadMore hides it or showNoMore replaces it.
        footerView.setText("加载中…");
        footerView.setVisibility(VISIBLE);
        loadListener.onLoadMore();
    }

    public void stopRefreshing() {
        setRefreshing(false);
    }

    public void stopLoadMore() {
        loadingMore = false;
        // After showNoMore the footer stays visible with its end text.
        if (!noMore) {
            footerView.setVisibility(GONE);
        }
    }

    /**
     * Ends any refresh or page load and shows the list.
     */
    public void complete() {
        stopRefreshing();
        stopLoadMore();
        emptyView.setVisibility(GONE);
        recyclerView.setVisibility(VISIBLE);
    }

    public void showNoMore() {
        // This blocks loadMore until the next pullToRefresh. loadingMore is left as it was.
        noMore = true;
        footerView.setText("没有更多了");
        footerView.setVisibility(VISIBLE);
    }

    public void setEmptyView(String text) {
        emptyView.setText(text);
        emptyView.setVisibility(VISIBLE);
        // Hides the list and the footer; complete is what shows the list again.
        recyclerView.setVisibility(GONE);
        footerView.setVisibility(GONE);
    }

    public TextView getEmptyView() {
        return emptyView;
    }

    public TextView getFooterView() {
        return footerView;
    }
}
