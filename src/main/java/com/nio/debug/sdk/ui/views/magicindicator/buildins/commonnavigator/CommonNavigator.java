/*
 * Builds a horizontally scrolling row of adapter-made title views with an indicator layer over it,
 * and keeps both in step with the pager. Page events go first to NavigatorHelper, which calls back
 * into the four listener methods here to update single titles, and then to the indicator. onLayout
 * measures the titles into PositionData for the indicator and for the centring scroll. Views are
 * built only while attached to a MagicIndicator, either on attach or when the adapter changes.
 */
package com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.nio.debug.sdk.ui.views.magicindicator.NavigatorHelper;
import com.nio.debug.sdk.ui.views.magicindicator.NavigatorHelper$OnNavigatorScrollListener;
import com.nio.debug.sdk.ui.views.magicindicator.abs.IPagerNavigator;
import com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling row of titles from its adapter with an indicator under them. NavigatorHelper turns
 * the pager's events into title states (its listener names are the other way round: "deselected"
 * is the page reached); the adapter's changes come in through CommonNavigator$1.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator, NavigatorHelper$OnNavigatorScrollListener {
    private final NavigatorHelper navigatorHelper = new NavigatorHelper();
    /**
     * Registered with the current adapter so that adapter data changes reach this navigator.
     */
    private final CommonNavigator$1 observer = new CommonNavigator$1(this);
    /**
     * The left and right edge of each title within the title row, rebuilt on every layout.
     */
    private final List<PositionData> positions = new ArrayList<>();
    private CommonNavigatorAdapter adapter;
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private FrameLayout indicatorContainer;
    private IPagerIndicator indicator;
    /**
     * True between attach and detach; setAdapter rebuilds views only while it holds.
     */
    private boolean attached;

    public CommonNavigator(Context context) {
        super(context);
        navigatorHelper.setScrollListener(this);
    }

    /**
     * Static accessors give other classes of this package the private helper, adapter and init.
     */
    static NavigatorHelper getNavigatorHelper(CommonNavigator navigator) {
        return navigator.navigatorHelper;
    }

    static CommonNavigatorAdapter getAdapter(CommonNavigator navigator) {
        return navigator.adapter;
    }

    static void init(CommonNavigator navigator) {
        navigator.init();
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // The same adapter is ignored, so repeated calls neither re-register nor rebuild.
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            // The old adapter is unregistered so its later changes no longer reach this observer.
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            // The page count is taken now; with no adapter it becomes 0.
            navigatorHelper.setPageCount(adapter.getCount());
        } else {
            navigatorHelper.setPageCount(0);
        }
        if (attached) {
            init();
        }
    }

    public IPagerTitleView getPagerTitleView(int index) {
        // An out-of-range index gives null from getChildAt; every child was added as an
        // IPagerTitleView, so the cast holds.
        return titleContainer == null ? null : (IPagerTitleView) titleContainer.getChildAt(index);
    }

    /** The row holding the title views (made when the navigator is set on its indicator). */
    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    public IPagerIndicator getPagerIndicator() {
        return indicator;
    }

    private void init() {
        // Everything is rebuilt from scratch: the scroll view holds one frame in which the title
        // row and the indicator layer overlap, and the indicator is added second so it draws above
        // the titles.
        removeAllViews();
        scrollView = new HorizontalScrollView(getContext());
        scrollView.setHorizontalScrollBarEnabled(false);
        FrameLayout content = new FrameLayout(getContext());
        titleContainer = new LinearLayout(getContext());
        indicatorContainer = new FrameLayout(getContext());
        content.addView(titleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        content.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Cleared first so that, without an adapter, no indicator from the old tree lingers.
        indicator = null;
        if (adapter == null) {
            return;
        }
        for (int i = 0, count = navigatorHelper.getPageCount(); i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            // A title that is not a View is skipped, which shifts the later titles so that child i
            // would no longer match page i.
            if (title instanceof View) {
                titleContainer.addView((View) title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            }
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // There is nothing to measure before init has built the title row, or without an adapter.
        if (adapter == null || titleContainer == null) {
            return;
        }
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View title = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.left = title.getLeft();
            data.right = title.getRight();
            positions.add(data);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
        }
        // When the pager is idle (state 0), the current selection is replayed with zero offset so
        // that titles, indicator and scroll match the fresh positions.
        if (navigatorHelper.getScrollState() == 0) {
            onPageSelected(navigatorHelper.getCurrentPosition());
            onPageScrolled(navigatorHelper.getCurrentPosition(), 0f, 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (adapter == null) {
            return;
        }
        navigatorHelper.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        // Guarded because positions stay empty until the first layout, and the position may exceed
        // the titles measured.
        if (scrollView != null && !positions.isEmpty() && position >= 0 && position < positions.size()) {
            PositionData current = positions.get(position);
            // Centres the title of the page at position and ignores the offset: a title centred at
            // 400 in a 360-wide navigator scrolls to 220. HorizontalScrollView clamps values
            // outside its range, such as negatives near the start.
            scrollView.scrollTo(current.centerX() - getWidth() / 2, 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (adapter == null) {
            return;
        }
        navigatorHelper.selectPosition(position);
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (adapter == null) {
            return;
        }
        navigatorHelper.setScrollState(state);
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        attached = true;
        // Views are built here the first time; later adapter swaps rebuild them only while
        // attached.
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        // Only the flag changes; the built views stay in place.
        attached = false;
    }

    /** The page reached (see NavigatorHelper$OnNavigatorScrollListener). */
    @Override
    public void onDeselected(int index, int totalCount) {
        IPagerTitleView title = getPagerTitleView(index);
        if (title != null) {
            title.onSelected(index, totalCount);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        IPagerTitleView title = getPagerTitleView(index);
        if (title != null) {
            title.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onDeselectProgress(int index, int totalCount, float percent, boolean leftToRight) {
        // Progress toward the page being reached goes to that title's onEnter.
        IPagerTitleView title = getPagerTitleView(index);
        if (title != null) {
            title.onEnter(index, totalCount, percent, leftToRight);
        }
    }

    @Override
    public void onSelectProgress(int index, int totalCount, float percent, boolean leftToRight) {
        // Progress away from a page being left goes to that title's onLeave.
        IPagerTitleView title = getPagerTitleView(index);
        if (title != null) {
            title.onLeave(index, totalCount, percent, leftToRight);
        }
    }
}
