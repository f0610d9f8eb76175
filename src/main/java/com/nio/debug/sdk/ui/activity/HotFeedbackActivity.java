/*
 * Drives a feedback screen: a grid of recommended tabs sits inside a collapsing AppBarLayout above
 * a tab indicator, a ViewPager of HotFeedbackFragment pages and a horizontal strip of topic cards.
 * initData asks the presenter for the recommended tabs and the topic list, and the presenter
 * answers through onRecommendTabs and showTopicList, which build the pager, indicator and strip.
 * Two scroll sources feed feedbackBottomView.onParentScroll: app-bar offset deltas and the
 * fragments' list scrolls via onScrolled. The app-bar offset also cross-fades the tab grid against
 * the indicator. TimerHelper follows pause, resume and destroy, and onDestroy unregisters from
 * EventBus and detaches the presenter.
 */
package com.nio.debug.sdk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.nio.debug.sdk.R;
import com.nio.debug.sdk.adapter.FeedbackIdeaAdapter;
import com.nio.debug.sdk.base.BActivityMvp;
import com.nio.debug.sdk.data.bean.FaqBean;
import com.nio.debug.sdk.data.bean.RecommendTabBean;
import com.nio.debug.sdk.data.entity.FaqDetailResponse;
import com.nio.debug.sdk.data.entity.RecommendTabResponse;
import com.nio.debug.sdk.data.entity.TopicBlocksBean;
import com.nio.debug.sdk.data.entity.TopicListResponse;
import com.nio.debug.sdk.ui.contract.CFeedbackHotList;
import com.nio.debug.sdk.ui.dialog.DialogCollector;
import com.nio.debug.sdk.ui.fragment.HotFeedbackFragment;
import com.nio.debug.sdk.ui.presenter.FeedbackHotPresenter;
import com.nio.debug.sdk.ui.views.CusTitleView;
import com.nio.debug.sdk.ui.views.FeedbackBottomView;
import com.nio.debug.sdk.ui.views.HotQuestionGridView;
import com.nio.debug.sdk.ui.views.MyFeedbackButton;
import com.nio.debug.sdk.ui.views.NoScrollViewPager;
import com.nio.debug.sdk.ui.views.PullLeftLoadMoreLayout;
import com.nio.debug.sdk.ui.views.magicindicator.MagicIndicator;
import com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.nio.debug.sdk.ui.views.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.nio.debug.sdk.utils.ClickProxy;
import com.nio.debug.sdk.utils.CommUtil;
import com.nio.debug.sdk.utils.FaqDataCache;
import com.nio.debug.sdk.utils.TimerHelper;
import com.nio.debug.sdk.utils.TrackHelper;
import com.nio.debug.sdk.utils.event.DebugEvent;
import com.nio.debug.sdk.utils.event.DebugEventType;
import com.nio.debug.sdk.utils.recyclerview.interfaces.IRecyclerScrollListener;
import com.nio.debug.sdk.utils.scroller.ViewPagerScroller;
import com.nio.infrastructure.utils.StatusBarUtils;
import com.nio.widget.util.DeviceUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 热门反馈
 */
public class HotFeedbackActivity extends BActivityMvp implements AppBarLayout.OnOffsetChangedListener, CFeedbackHotList.IVHotList, IRecyclerScrollListener {

    /**
     * Created and attached in initPresenter; initData and onNetErrorRefresh call it without a null
     * check, so initPresenter must already have run, while onDestroy tolerates null.
     */
    private CFeedbackHotList.IPHotList presenter;

    private CusTitleView titleView;
    private MyFeedbackButton feedbackButton;
    private FeedbackBottomView feedbackBottomView;
    private HotQuestionGridView hotTabView;
    private NoScrollViewPager viewPager;
    private AppBarLayout appBarLayout;
    private MagicIndicator magicIndicator;

    /**
     * Built in setupViewPager with one fragment per tab, in the same order as the tab list, so a
     * tab index is also a page index; ViewPagerAdapter reads it directly.
     */
    private List<HotFeedbackFragment> fragments;
    private ViewPagerAdapter pagerAdapter;

    /**
     * Previous verticalOffset reported by the app bar, starting at 0 (fully expanded);
     * onOffsetChanged subtracts the new offset from it to get the scroll delta.
     */
    private int lastOffset;

    private LinearLayout ideaLayout;
    private TextView topicTextView;
    private PullLeftLoadMoreLayout loadMoreLayout;
    private RecyclerView ideaRecyclerView;
    /**
     * Both values are in dp; setupTopicList converts them with dp2px and passes them as the two
     * distances of loadMoreLayout.setDistance.
     */
    private static final float DISTANCE_TO_TRIGGER = 53.0F;
    private static final float RELEASE_ALL_DISTANCE = 110.0F;

    public static void start(Context context) {
        Intent intent = new Intent(context, HotFeedbackActivity.class);
        // REORDER_TO_FRONT brings an instance already in the task to the front instead of stacking
        // a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.debug_act_hot_feedback;
    }

    @Override
    public void initData() {
        // Paired with onPageEnd in onStop.
        TrackHelper.getInstance().onPageStart("debug_page");
        // Needed for onEvent to receive loading and topic-refresh events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Hidden again by onLoadFinished or by a HIDE_LOADING event.
        showLoading();
        // bindUntilEvent(DESTROY) ends both requests when the activity is destroyed, so no answer
        // reaches a destroyed view.
        presenter.loadRecommendTabList(bindUntilEvent(ActivityEvent.DESTROY));
        presenter.loadTopicListData(bindUntilEvent(ActivityEvent.DESTROY));
    }

    @Override
    public void initPresenter() {
        presenter = new FeedbackHotPresenter();
        presenter.onAttach(this);
    }

    @Override
    public void initView() {
        titleView = findViewById(R.id.main_title);
        titleView.setViewLineVisibility(false);

        feedbackButton = findViewById(R.id.my_feedback_btn);
        feedbackButton.setOnClickListener(new ClickProxy(v -> FeedbackListActivityV2.start(this)));

        feedbackBottomView = findViewById(R.id.feedback_bottom_view);
        feedbackBottomView.setOnClickListener(new ClickProxy(v -> {
            TrackHelper.getInstance().trackEvent("debugpage_feedback_click");
            DialogCollector.show(this);
        }));

        hotTabView = findViewById(R.id.hot_tab_view);
        // Grid positions match pager pages because both are built from the same tab list;
        // viewPager is assigned below, but the lambda only reads the field when clicked, after
        // initView has finished.
        hotTabView.setListener((tagBean, index) -> {
            viewPager.setCurrentItem(index, true);
            feedbackBottomView.reset();
        });

        viewPager = findViewById(R.id.view_page);
        // Starts the grid with no list; onRecommendTabs later passes the real one.
        hotTabView.setList(null);

        appBarLayout = findViewById(R.id.appbar_layout);
        appBarLayout.addOnOffsetChangedListener(this);

        magicIndicator = findViewById(R.id.magic_indicator);

        ideaLayout = findViewById(R.id.ll_idea);
        topicTextView = findViewById(R.id.tv_topic);
        loadMoreLayout = findViewById(R.id.pull_load_more);
        ideaRecyclerView = findViewById(R.id.rv_idea_list);
        ideaRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
        });
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onNetworkStateChanged(boolean isNetworkNormal) {

    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.adaptTitleBar(this, titleView);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        TimerHelper.getInstance().release();
        if (null != presenter)
            presenter.onDetach();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DebugEvent event) {
        if (DebugEventType.SHOW_LOADING == event.getType()) {
            // loadingView comes from the base class; the check keeps a second SHOW_LOADING from
            // showing it again.
            if (!loadingView.isShowing()) {
                showLoading();
            }
        } else if (DebugEventType.HIDE_LOADING == event.getType()) {
            hideLoading();
        } else if (DebugEventType.REFRESH_TOPIC_LIST == event.getType()) {
            // A REFRESH_TOPIC_LIST event must carry a TopicListResponse or null; null is ignored,
            // and any other type fails the cast.
            TopicListResponse topicListResponse = (TopicListResponse) event.getObj();
            if (null != topicListResponse) {
                showTopicList(topicListResponse);
            }
        }
    }

    @Override
    public void onNetErrorRefresh() {
        super.onNetErrorRefresh();
        showLoading();
        // A retry after a network error reloads only the tab list; the topic list is not requested
        // again.
        presenter.loadRecommendTabList(bindUntilEvent(ActivityEvent.DESTROY));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The timer runs only while the activity is in the foreground; onResume restarts it.
        TimerHelper.getInstance().pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        TimerHelper.getInstance().resume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cached FAQ data is dropped on every stop, including when another screen covers this one.
        FaqDataCache.getInstance().clear();
        TrackHelper.getInstance().onPageEnd("debug_page");
    }

    @Override
    public void onRecommendTabs(RecommendTabResponse response) {
        // An empty tab list leaves the grid and pager as they were.
        if (!CommUtil.isEmpty(response.getList())) {

            hotTabView.setList(response.getList());

            // Rebuilds all fragments, the adapter and the indicator from this list.
            setupViewPager(response.getList());
        }
    }

    @Override
    public void onFaqList(List<FaqBean> list, boolean endFlag) {

    }

    @Override
    public void onFaqDetail(FaqDetailResponse response, int position) {

    }

    @Override
    public void setTabGridVisible(boolean visible) {
        hotTabView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * scale is how many pixels of the grid still show. With a grid 300 px high and scale 150, the
     * grid alpha is 0.5 and the indicator alpha is 1.3 − 0.5 = 0.8, so the indicator fades in as
     * the grid fades out.
     */
    private void updateHeaderAlpha(float scale) {
        hotTabView.setAlpha(scale / hotTabView.getHeight());
        magicIndicator.setAlpha(1.3f - (scale / hotTabView.getHeight()));
    }

    /**
     * 当A-AppBarLayout-B布局时
     * verticalOffset:A-B 的偏移量
     * 自己理解，此处的偏移量相当于AppBarLayout想Y轴的平移量
     * 范围是0 ~ -(A-B高度)
     */
    @Override
    public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {

        // Skips offsets before the grid is laid out, which would otherwise divide by a zero
        // height.
        if (hotTabView.getHeight() <= 0) return;

        // Offsets run from 0 down to −totalScrollRange, so collapsing from 0 to −40 passes +40 and
        // expanding back passes −40, the same sign convention as the fragments' dy.
        feedbackBottomView.onParentScroll(this.lastOffset - verticalOffset);
        this.lastOffset = verticalOffset;
        // Part of the collapsible area still showing: with a range of 500 and an offset of −300
        // this is 200.
        int containerMove = layout.getTotalScrollRange() - Math.abs(verticalOffset);

        // Once no more than the grid's height remains, the indicator shows and the two cross-fade;
        // with a 300 px grid and 200 remaining, the grid alpha is about 0.67 and the indicator
        // alpha about 0.63.
        if (containerMove <= hotTabView.getHeight()) {
            magicIndicator.setVisibility(View.VISIBLE);
            updateHeaderAlpha(containerMove);
            return;
        }

        // Above the grid height, the indicator is hidden. Only the first offset after crossing
        // back updates alpha, with the grid alpha above 1; later offsets return early while the
        // indicator stays gone.
        if (magicIndicator.getVisibility() != View.GONE) {
            magicIndicator.setVisibility(View.GONE);
        } else {
            return;
        }
        updateHeaderAlpha(containerMove);
    }

    /**
     * Builds indicator titles from the same tab list as the pager, so a title's index selects the
     * matching page; the page-change listener forwards every pager callback so the indicator
     * follows swipes.
     */
    private void setupNavigator(final List<RecommendTabBean> titles) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list gives an indicator with no titles.
                return null == titles ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.GRAY);
                colorTransitionPagerTitleView.setSelectedColor(Color.BLACK);
                colorTransitionPagerTitleView.setText(titles.get(index).getTitle());
                colorTransitionPagerTitleView.setOnClickListener(new ClickProxy(v -> viewPager.setCurrentItem(index)));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                int width = DeviceUtil.dp2px(30.0F);
                indicator.setLineHeight(DeviceUtil.dp2px(2.0F));
                indicator.setYOffset(DeviceUtil.dp2px(4.0F));
                indicator.setColors(getResources().getColor(R.color.debug_commonBlack200));
                indicator.setRoundRadius(4.0F);
                indicator.setLineWidth(width);
                // Integer division happens before the cast: a 90 px width gives 11, not 11.25.
                indicator.setXOffset((float) (width / 8));
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Each fragment gets its tab's id under "tagid" and its title under "title". The activity
     * registers as each fragment's scroll listener, which routes their scrolls to onScrolled. The
     * list must be filled before the adapter is set, because the adapter reads it.
     */
    private void setupViewPager(List<RecommendTabBean> tabBeans) {
        fragments = new ArrayList<>();
        for (int index = 0, count = tabBeans.size(); index < count; index++) {
            Bundle bundle = new Bundle();
            bundle.putInt("tagid", tabBeans.get(index).getTagId());
            bundle.putString("title", tabBeans.get(index).getTitle());
            HotFeedbackFragment fragment = HotFeedbackFragment.newInstance(bundle);
            fragment.setRecyclerScrollListener(this);
            fragments.add(fragment);
        }

        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        ViewPagerScroller scroller = new ViewPagerScroller(this);
        scroller.attach(viewPager);


        setupNavigator(tabBeans);
    }

    @Override
    public void showTopicList(TopicListResponse topicListResponse) {
        // Both the strip and the pull layout are hidden when the topic list is null or has no
        // blocks.
        if (topicListResponse.getTopicList() == null || CommUtil.isEmpty(topicListResponse.getTopicList().getBlocks())) {
            ideaLayout.setVisibility(View.GONE);
            loadMoreLayout.setVisibility(View.GONE);
        } else {
            ideaLayout.setVisibility(View.VISIBLE);
            loadMoreLayout.setVisibility(View.VISIBLE);
            setupTopicList(topicListResponse.getTopicList().getBlocks());
        }
    }

    /**
     * Shows one horizontal card per block, snapping one card at a time, and wires the title click
     * and the pull-left action to the same tracking-then-user-action sequence.
     */
    private void setupTopicList(List<TopicBlocksBean> topicListResponse) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ideaRecyclerView.setLayoutManager(linearLayoutManager);
        FeedbackIdeaAdapter adapter = new FeedbackIdeaAdapter(topicListResponse);
        ideaRecyclerView.setAdapter(adapter);
        // PagerSnapHelper.attachToRecyclerView throws if a fling listener is already set. Clearing
        // it first lets a later REFRESH_TOPIC_LIST run this again on the same RecyclerView.
        ideaRecyclerView.setOnFlingListener(null);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(ideaRecyclerView);

        topicTextView.setOnClickListener(new ClickProxy(v -> {
            TrackHelper.getInstance().trackEvent("debugpage_userpost_click");
            CommUtil.onUserAction();
        }));

        loadMoreLayout.setDistance(DeviceUtil.dp2px(DISTANCE_TO_TRIGGER), DeviceUtil.dp2px(RELEASE_ALL_DISTANCE));
        loadMoreLayout.setFillLoadingColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        // Fires when the pull-left gesture passes the trigger distance set above.
        loadMoreLayout.setOnGoListener(() -> {
            TrackHelper.getInstance().trackEvent("debugpage_topic_more_click");
            CommUtil.onUserAction();
        });
    }

    @Override
    public void onEmptyChanged(boolean isEmpty) {

    }

    @Override
    public void onLoadFinished(int page) {
        // Hides the loading view whatever page finished.
        hideLoading();
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Vertical list scrolls from the current fragment reach the bottom view through the same
        // call as app-bar deltas.
        feedbackBottomView.onParentScroll(dy);
    }


    /**
     * Reads the outer fragments list, so the page count and the order of pages follow
     * setupViewPager's last build.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

}
