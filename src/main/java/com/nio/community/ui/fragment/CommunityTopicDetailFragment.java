/*
 * Shows one community topic: a header with its name, summary, image and joined-user count, a share
 * action, a button for joining the topic with a post or note, and two child list pages, hot and
 * new, under a tab indicator. onViewCreated reads the topic id from the activity intent, builds
 * the views, then initChannels registers with the flux controller, creates the pages and calls
 * refreshChannels. refreshChannels asks the activity-scoped view model to load the topic and tells
 * each page to refresh. The topic result comes back through a LiveData observer into renderTopic,
 * which stores the name, author id and share info that later share and attend actions read.
 * Publish notifications from the flux controller refresh the "new" page, and onDestroyView undoes
 * the registration made in initChannels.
 */
package com.nio.community.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import cn.com.evsano.account.AccountManager;
import cn.com.evsano.account.api.ILogin;
import cn.com.evsano.base.flux.contract.FluxData;
import cn.com.evsano.base.flux.stores.IStoreChange;
import cn.com.evsano.base.utils.CountUtils;
import cn.com.evsano.base.utils.ToastUtils;
import cn.com.evsano.base.widget.RoundTakePlaceImageLayout;
import cn.com.evsano.base.widget.SelectedBottomListDialog;
import cn.com.evsano.common.base.utils.ResUtil;
import cn.com.evsano.common.base.views.loadingview.LoadingView;
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView;
import cn.com.evsano.common.base.views.refreshlayout.IgnoredAbleSwipeRefreshLayout;
import cn.com.evsano.data.report.bean.CounterReportRequest;
import cn.com.evsano.data.report.bean.CounterReportResult;
import cn.com.evsano.data.report.net.DataReportRetrofit;
import cn.com.evsano.share.ShareController;
import cn.com.evsano.share.data.ShareData;
import cn.com.evsano.share.data.ShareItemBean;
import cn.com.evsano.share.iinterface.IShareCallback;
import cn.com.evsano.common.base.widget.indicator.ColorBar;
import cn.com.evsano.common.base.widget.indicator.IndicatorViewPager;
import cn.com.evsano.common.base.widget.indicator.OnTransitionOnlyTextListener;
import cn.com.evsano.common.base.widget.indicator.ScrollBar;
import cn.com.evsano.common.base.widget.indicator.ScrollIndicatorView;

import com.google.android.material.appbar.AppBarLayout;
import com.nio.channels.BlockType;
import com.nio.community.R;
import com.nio.community.common.flux.CommunityFluxController;
import com.nio.community.common.flux.data.CommunityCreateSuccessData;
import com.nio.community.common.model.CommunityTopicBean;
import com.nio.community.common.model.Draft;
import com.nio.community.common.result.CommonRequestResult;
import com.nio.community.editor.common.GlobalValue;
import com.nio.community.ui.activity.CommunityCreateActivity;
import com.nio.community.ui.activity.NoteCreateActivity;
import com.nio.community.viewmodel.CommunityTopicViewModel;
import com.nio.datamodel.channel.Annotatios;
import com.nio.datamodel.share.ShareInfoBean;
import com.nio.share.system.ShareSystemHelper;
import com.nio.statistics.NioStats;
import com.nio.statistics.StatMap;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题详情
 */
public class CommunityTopicDetailFragment extends Fragment implements IStoreChange {
    private boolean hasUgcPublished;
    private boolean hasEssayPublished;
    private AppBarLayout appBarLayout;
    private IgnoredAbleSwipeRefreshLayout swipeRefreshLayout;
    private CommonNavigationBarView navigationBar;
    private LoadingView loadingView;
    /**
     * Pager pages in tab order, hot at index 0 and new at index 1, matching tabTitles;
     * IndicatorAdapter.getFragmentForPage indexes this list directly, and it is filled only once
     * per fragment instance.
     */
    List<CommunityTopicChannelFragment> channelFragments = new ArrayList<>();
    private TextView topicSummaryView;
    private TextView topicNameView;
    /**
     * Stays 0 when neither the URI "id" query parameter nor the "id" long extra gives a value;
     * pages and the topic load both use it.
     */
    private long topicId;
    /**
     * Null until renderTopic has a topic; the post editor, note screen and share stats read it.
     */
    private String topicName;
    private String authorAccountId;
    private RoundTakePlaceImageLayout topicImageLayout;
    private TextView topicNumView;
    private TextView bottomButton;
    /**
     * Set true by initChannels before the first load; while it is true a failed result shows an
     * error state, and once a result has been rendered later failures take the content branch
     * instead.
     */
    private boolean isLoadingTopic;
    private CommunityTopicViewModel viewModel;
    private ViewPager viewPager;
    private IndicatorViewPager indicatorViewPager;
    /**
     * Order hot, then newest; its length sets the page count and must match the order of
     * channelFragments.
     */
    private int[] tabTitles = {R.string.community_topic_hot_title, R.string.community_topic_newest_title};
    private ScrollIndicatorView scrollIndicatorView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_community_topic_detail_layout, container, false);
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in initChannels, which runs on every onViewCreated, so each
        // view lifetime registers once and unregisters once.
        CommunityFluxController.getInstance().unregister(this);
        super.onDestroyView();
    }

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so the model and its topic data outlive this view and are shared
        // with other fragments of the same activity.
        viewModel = ViewModelProviders.of(getActivity()).get(CommunityTopicViewModel.class);
        viewModel.topicData.observe(CommunityTopicDetailFragment.this, (@Nullable CommonRequestResult<CommunityTopicBean> result) -> CommunityTopicDetailFragment.this.onTopicResult(result));
        // Order matters: topicId must be parsed before initChannels creates pages and loads the
        // topic, and initViews must run first because selectPage and showLoadingState use
        // viewPager and loadingView.
        parseTopicId();
        initNavigationBar(view);
        initViews(view);
        initChannels();
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    private void selectPage(int index) {
        viewPager.setCurrentItem(index);
    }

    private void initChannels() {
        CommunityFluxController.getInstance().register(this);
        // Reset before each initial load so a failure of this load shows the error state rather
        // than the content.
        isLoadingTopic = true;
        // The pages are created once per fragment instance. When only the view is recreated, the
        // child fragment manager still holds these pages and the pager reattaches them.
        if (channelFragments.isEmpty()) {
            // Pages the child fragment manager restored from saved state are not in
            // channelFragments; they are removed so the pager shows the pages made here.
            FragmentTransaction restored = getChildFragmentManager().beginTransaction();
            for (Fragment page : getChildFragmentManager().getFragments()) {
                if (page instanceof CommunityTopicChannelFragment) {
                    restored.remove(page);
                }
            }
            // Pages are children of this fragment because IndicatorAdapter uses the child fragment
            // manager; commitNow finishes the removal at once, before the adapter asks for the new
            // pages.
            restored.commitNow();
            CommunityTopicChannelFragment newChannel = new CommunityTopicChannelFragment();
            CommunityTopicChannelFragment hotChannel = new CommunityTopicChannelFragment();

            // The channel type strings are matched later: onStoreChange refreshes only pages whose
            // type is "new".
            newChannel.initChannel("new", topicId);
            hotChannel.initChannel("hot", topicId);


            // Hot is added first so index 0 is the hot tab, matching tabTitles[0].
            channelFragments.add(hotChannel);
            channelFragments.add(newChannel);
        }

        selectPage(0);
        showLoadingState();
        // The first load passes false, while pull-to-refresh and the loading view's retry pass
        // true.
        refreshChannels(false);
    }

    private void initNavigationBar(@NonNull View rootView) {
        navigationBar = rootView.findViewById(R.id.navigation_bar);
        navigationBar.setBackIcon(R.drawable.public_back_s);
        navigationBar.setOptIcon(R.drawable.public_share_s);
        navigationBar.setOptIconVisibility(true);
        navigationBar.setLineVisibility(false);
        // The share icon is hidden here and shown by renderTopic only once a topic, and with it
        // the share info, has arrived.
        navigationBar.setOptIconVisibility(false);
        navigationBar.setOptIcon(R.drawable.public_share_b);
        navigationBar.setBackListener(v -> onBackClick(v));
        navigationBar.setOptIconListener(v -> onShareClick(v));
    }

    @SuppressLint("CheckResult")
    private void renderTopic(CommonRequestResult<CommunityTopicBean> result) {
        // Example: a first load failing with code "resource_not_found" shows the server message as
        // a not-found tip with status 7; any other first failure shows status 3; a refresh failing
        // after a successful render only calls showContent, since failed results are rendered only
        // when data is present.
        if (result.isSuccess() || !isLoadingTopic) {
            isLoadingTopic = false;
            showContent();
            CommunityTopicBean resultData = result.getData();
            // With no data only the loading state is cleared; header fields keep their previous
            // values.
            if (resultData != null) {
                CommunityTopicBean.Topic topic = resultData.getTopic();
                int count = 0;
                String summary = null;
                String imgUrl = null;
                //频道topic主体部分
                if (topic != null) {
                    count = topic.getJoinedUserCount();
                    this.topicName = topic.getTopicName();
                    this.authorAccountId = topic.getCreateUserId();
                    summary = topic.getSummary();
                    imgUrl = topic.getImgUrl();
                }
                //设置话题人数
                showTopicNum(count);
                // Wraps the name in hash signs, so "abc" is shown as "#abc#"; an empty name shows
                // nothing.
                topicNameView.setText(TextUtils.isEmpty(this.topicName) ? "" : "#" + this.topicName + "#");
                topicSummaryView.setVisibility(TextUtils.isEmpty(summary) ? View.GONE : View.VISIBLE);
                topicImageLayout.setImageUrl(imgUrl);
                navigationBar.setOptIconVisibility(true);
                topicSummaryView.setText(summary);
                // The share info is kept as the navigation bar's tag; showShareDialog reads it
                // back and does nothing while it is null.
                navigationBar.setTag(resultData.mShare);
                // The view counter report is sent once per rendered topic with data; its result
                // and any error both go to the no-op handlers.
                DataReportRetrofit.reportCounter(new CounterReportRequest("topic", topicId + "", "view")).subscribe(
                        CommunityTopicDetailFragment::ignoreReportResult, CommunityTopicDetailFragment::ignoreError);

                NioStats.trackPageView(this, "topic_page", new StatMap()
                        .put("topic_id", topicId + "")
                        .put("title", topicName));
            }
        } else {
            if ("resource_not_found".equals(result.getCode())) {
                loadingView.setNotFoundTip(result.getMessage());
                loadingView.setStatue(7);
            } else {
                loadingView.setStatue(3);
            }

        }

    }

    private void showTopicNum(int joinedUserCount) {
        try {
            // Zero shows the empty-state tip; other counts go through CountUtils into the format
            // string. Exceptions are swallowed, which also covers getString throwing when the
            // fragment is not attached.
            if (joinedUserCount == 0) {
                topicNumView.setText(getString(R.string.community_topic_num_empty_tips));
            } else {
                String count = CountUtils.formatCount(getContext(), joinedUserCount);
                topicNumView.setText(getString(R.string.community_topic_num_format, count));
            }
        } catch (Exception e) {
        }

    }

    /**
     * Reads the id from the URI query first and falls back to the "id" long extra while it is
     * still 0. Example: "?id=42" gives 42, while "?id=abc" fails Long.valueOf, the exception is
     * ignored and the extra is used.
     */
    private void parseTopicId() {
        Activity activity = getActivity();
        Intent intent = activity == null ? null : activity.getIntent();
        if (intent != null) {
            Uri u = intent.getData();
            if (u != null) {
                String idStr = u.getQueryParameter("id");
                if (!TextUtils.isEmpty(idStr)) {
                    try {
                        topicId = Long.valueOf(idStr);
                    } catch (Exception e) {
                    }
                }
            }

            if (topicId == 0) {
                topicId = intent.getLongExtra("id", 0);
            }

        }
    }


    private void initViews(@NonNull View rootView) {
        appBarLayout = rootView.findViewById(R.id.community_topic_bottom_app_bar);
        bottomButton = rootView.findViewById(R.id.community_topic_bottom_btn);
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_view);
        loadingView = rootView.findViewById(R.id.loading_view);
        topicImageLayout = rootView.findViewById(R.id.community_topic_detail_img);
        topicNumView = rootView.findViewById(R.id.community_topic_topic_desc);
        topicNameView = rootView.findViewById(R.id.community_topic_topic);
        topicSummaryView = rootView.findViewById(R.id.community_topic_desc);

        // Pull-to-refresh and the loading view's retry both end in refreshChannels(true).
        swipeRefreshLayout.setColorSchemeColors(ResUtil.getColor(getContext(), R.color.public_nio));
        swipeRefreshLayout.setOnRefreshListener(() -> refreshTopic());

        loadingView.setRefreshListener(() -> onRefreshClick());
        bottomButton.setOnClickListener((View v) -> {
            onAttendClick(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Scrolling the app bar drives the navigation bar fade in onAppBarOffset.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                onAppBarOffset(appBarLayout, verticalOffset);
            }
        });
        viewPager = rootView.findViewById(R.id.community_topic_view_pager);

        scrollIndicatorView = rootView.findViewById(R.id.community_scroll_indicator_view);
        scrollIndicatorView.setBackgroundColor(getResources().getColor(R.color.color_white));
        FragmentActivity activity = getActivity();
        // Without an activity the indicator and its adapter are not set up, so the pager gets no
        // pages.
        if (activity == null) {
            return;
        }
        scrollIndicatorView.setScrollBar(new ColorBar(activity, R.drawable.public_drawable_line, ScrollBar.Gravity.BOTTOM) {
            @Override
            public int measureHeight(int position, float positionOffset) {
                // The scroll bar height is the same for every position and offset.
                return getResources().getDimensionPixelOffset(R.dimen.scroll_view_indicator_scrollbar_line_height);
            }
        });
        scrollIndicatorView.setOnTransitionListener(new OnTransitionOnlyTextListener().setColor(getResources().getColor(R.color.channel_item_title_color),
                getResources().getColor(R.color.channel_item_second_title_color)));
        scrollIndicatorView.setSplitAuto(false);
        // Links the tab indicator to the pager; the adapter supplies both the tab views and the
        // pages.
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, viewPager);
        indicatorViewPager.setAdapter(new IndicatorAdapter(getContext()));

        indicatorViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    Context context = getContext();
                    if (context == null) {
                        return;
                    }
                    // Position 1 is logged as "newest" and every other position as "hot",
                    // following tabTitles.
                    NioStats.trackClick(context, "topicpage_tab_click", buildStatMap()
                            .put("topic_id", topicId + "")
                            .put("tab_name", position == 1 ?  "newest":"hot"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Supplies tabs from tabTitles and pages from channelFragments by the same index, using this
     * fragment's child fragment manager.
     */
    private class IndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        private Context context;

        public IndicatorAdapter(Context context) {
            super(CommunityTopicDetailFragment.this.getChildFragmentManager());
            this.context = context;
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // Reused tab views are rebound rather than reinflated; the tab layout's root must be a
            // TextView for the cast below.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.scroll_view_indicator_tab, container, false);
            }
            TextView textView = (TextView) convertView;
            // The modulo keeps the index inside tabTitles even if position exceeded the count.
            textView.setText(context.getString(tabTitles[position % tabTitles.length]));
            int padding = getResources().getDimensionPixelOffset(R.dimen.scroll_view_indicator_tv_padding);
            textView.setPadding(padding, 0, padding, 0);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            return channelFragments.get(position);
        }
    }

    final void onAppBarOffset(AppBarLayout appBarLayout, int verticalOffset) {
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        // Example: a scroll range of 400 and offset -100 give a ratio of 0.25, so alpha 63, dark
        // icons since the ratio is at least 0.2, no divider line (shown only above 0.95) and
        // pull-to-refresh disabled, because refresh is enabled only below 0.05, when the bar is
        // almost fully expanded.
        float alphaRatio = ((float) Math.abs(verticalOffset)) / totalScrollRange;
        int color = Color.argb((int) (alphaRatio * 255), 255, 255, 255);
        navigationBar.setBackgroundColor(color);
        navigationBar.setLineVisibility(alphaRatio > 0.95f);
        swipeRefreshLayout.setEnabled(alphaRatio < 1 - 0.95f);
        if (alphaRatio >= 0.2) {
            navigationBar.setOptIcon(R.drawable.public_share_b);
            navigationBar.setBackIcon(R.drawable.public_back_b);
        } else {
            navigationBar.setBackIcon(R.drawable.public_back_s);
            navigationBar.setOptIcon(R.drawable.public_share_s);
        }
    }

    private void showLoadingState() {
        // The topic image stays invisible while loading; showContent shows it again and also stops
        // the pull-to-refresh spinner.
        loadingView.setStatue(0);
        topicImageLayout.setVisibility(View.INVISIBLE);
    }

    private void showContent() {
        loadingView.setStatue(1);
        topicImageLayout.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setRefreshing(false);
    }

    private void refreshChannels(boolean showNumAtRefresh) {
        // The topic result arrives later through the view model observer; the pages refresh on
        // their own.
        viewModel.loadTopic(topicId);
        for (CommunityTopicChannelFragment channelFragment : channelFragments) {
            channelFragment.refresh(showNumAtRefresh);
        }
    }

    private void showShareDialog(View v) {
        // Share info is only present after renderTopic has stored it, so a click before the topic
        // loads does nothing.
        ShareInfoBean shareInfoBean = (ShareInfoBean) navigationBar.getTag();
        if (shareInfoBean == null) {
            return;
        }
        NioStats.trackEvent(getContext(), "topicpage_share_click", buildStatMap());
        IShareCallback callback = new IShareCallback() {
            @Override
            public void onShareSuccess(String channel, Bundle bundle) {
                reportShareResult(channel, R.string.community_share_success, "success");
                reportShareAction(channel);
            }

            @Override
            public void onShareCancel(String channel, Bundle bundle) {
                reportShareResult(channel, R.string.community_share_cancel, "cancel");
            }

            @Override
            public void onShareFail(String channel, Bundle bundle) {
                reportShareResult(channel, R.string.community_share_failure, "failed");
            }
        };

        String shareDesc = shareInfoBean.description;
        // An empty server description falls back to the default share text.
        if (TextUtils.isEmpty(shareDesc)) {
            shareDesc = ResUtil.getString(getContext(), R.string.community_share_default);
        }
        List<ShareData> shareList = buildShareList(shareInfoBean.url, shareInfoBean.image, shareInfoBean.title, shareDesc);
        new ShareController.ShareAtBottomBuilder(getActivity()).setShareList(shareList)
                .setShareCallback(callback)
                .setOnItemClickListener((View v1, ShareItemBean shareItemBean, int position) -> {
                    // The "system" channel is handled here by shareTopicItem and returns false;
                    // every other channel returns true.
                    if ("system".equals(shareItemBean.getShareData().channel)) {
                        shareTopicItem(shareItemBean);
                        return false;
                    }
                    return true;
                })
                .show();
        // Logged when the dialog opens; a successful channel share logs again with the channel
        // name from the callback.
        reportShareAction("share");
    }

    /**
     * Sends the "Share" custom event with one-element lists holding the topic id and name.
     */
    private void reportShareAction(@Nullable String shareWay) {
        try {
            Context context = getContext();
            if (context == null) {
                return;
            }
            StatMap map = new StatMap().put("action_name", shareWay)
            .put("resource_type", "topic")
            .put("author_account_id", authorAccountId);
            List<String> topicIds = new ArrayList();
            List<String> topicNames = new ArrayList();
            topicIds.add(topicId +"");
            topicNames.add(topicName);
            map.putList("topic_name", topicNames)
            .putList("topic_id", topicIds);
            NioStats.trackCustomEvent(context, "Share", map);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void shareTopicItem(ShareItemBean shareItemBean) {
        if (shareItemBean == null || shareItemBean.getShareData() == null) {
            return;
        }
        ShareData data = shareItemBean.getShareData();
        // Uses the first non-empty of title, description and name, then appends the URL with no
        // separator: title "T" and url "u" give "Tu".
        StringBuilder info = new StringBuilder();
        if (!TextUtils.isEmpty(data.title)) {
            info.append(data.title);
        } else if (!TextUtils.isEmpty(data.desc)) {
            info.append(data.desc);
        } else if (!TextUtils.isEmpty(data.name)) {
            info.append(data.name);
        }
        if (!TextUtils.isEmpty(data.url)) {
            info.append(data.url);
        }
        ShareSystemHelper.from(getContext()).setText(info.toString()).setType("text/plain").share();
    }


    /**
     * Every channel gets the same URL, image, title and description; the "system" entry is the one
     * the click listener handles itself.
     */
    public List<ShareData> buildShareList(String shareUrl, String imageUrl, String shareTitle, String desc) {
        ShareData wechatFriendData = new ShareData(shareUrl, "wechatfriend", imageUrl, shareTitle, desc);
        ShareData wechatData = new ShareData(shareUrl, "wechatcircle", imageUrl, shareTitle, desc);

        ShareData weiboData = new ShareData(shareUrl, "weibo", imageUrl, shareTitle, desc);
        ShareData nioFriendData = new ShareData(shareUrl, "niofriend", imageUrl, shareTitle, desc);
        ShareData systemData = new ShareData(shareUrl, "system", imageUrl, shareTitle, desc);

        List<ShareData> dataList = new ArrayList<>();
        dataList.add(wechatFriendData);
        dataList.add(wechatData);

        dataList.add(weiboData);
        dataList.add(nioFriendData);
        dataList.add(systemData);

        return dataList;
    }

    private void reportShareChannelClick(@NonNull StatMap map) {
        try {
            Context context = getContext();
            if (context == null) {
                return;
            }
            NioStats.trackEvent(context, "topicpage_share_channel_click", map.put("topic_id", topicId+""));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void reportShareResult(String shareChannel, int strId, String shareResult) {
        try {
            Context context = getContext();
            if (context == null) {
                return;
            }
            // Shows the result toast, then logs the channel and result under the topic id.
            ToastUtils.show(context,getString(strId),Toast.LENGTH_SHORT);
            reportShareChannelClick(buildStatMap().put("share_channel", shareChannel)
                    .put("result", shareResult));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void openPostEditor() {
        String tempTopicName = TextUtils.isEmpty(topicName) ? "" : topicName;
        // Example: name "abc" gives draft text "#abc# " of length 6; the annotation end is 5, so
        // the trailing space stays outside the topic tag.
        String text = "#" + tempTopicName + "# ";
        Draft draft = new Draft();
        draft.text = text;
        Annotatios annotatios = new Annotatios();
        annotatios.setTopicId(topicId);
        annotatios.setName(tempTopicName);
        // Marks the annotation as a topic reference holding the id and bare name, with no hash
        // signs.
        annotatios.setType(2);
        annotatios.setEnd(text.length() - 1); //需要减去空格
        draft.annotatios = new ArrayList();
        draft.annotatios.add(annotatios);
        CommunityCreateActivity.start(getContext(), draft);
    }

    @Override
    public void onStoreChange(String s, FluxData.OnNotifyData onNotifyData) {
        // A successful publish sets a flag by block type, with UGC and LITEAV sharing one flag; a
        // failed publish clears both flags.
        if (onNotifyData instanceof CommunityCreateSuccessData) {
            CommunityCreateSuccessData successData = (CommunityCreateSuccessData) onNotifyData;
            if (successData.isSuccess()) {
                if (TextUtils.equals(successData.getBlockType(), BlockType.ESSAY.getValue())) {
                    hasEssayPublished = true;
                } else if (TextUtils.equals(successData.getBlockType(), BlockType.UGC.getValue()) || TextUtils.equals(successData.getBlockType(), BlockType.LITEAV.getValue())) {
                    hasUgcPublished = true;
                }
            } else {
                //创建失败 设置成 false
                hasEssayPublished = false;
                hasUgcPublished = false;
            }
            // Only pages of type "new" are refreshed, with true, when the notification asks for a
            // refresh.
            if (successData.isNeedRefresh()) {
                for (CommunityTopicChannelFragment channelFragment : channelFragments) {
                    if ("new".equals(channelFragment.getChannelType())) {
                        channelFragment.refresh(true);
                    }
                }
            }
        }
    }


    /**
     * No-op error handler for the fire-and-forget counter report, so a failed report changes
     * nothing on screen.
     */
    static final void ignoreError(Throwable throwable) throws Exception {

    }

    static final void ignoreReportResult(CounterReportResult result) throws Exception {

    }

    private void attendTopic(View v) {
        try {
            Context context = getContext();
            if (context == null) {
                return;
            }
            // The click is logged before the login check, so it is counted even when the user
            // cannot continue.
            NioStats.trackEvent(getContext(), "topicpage_attend_click", buildStatMap());
            ILogin login = AccountManager.getLogin();
            // A restricted or logged-out account stops here and no editor opens.
            if (login.isRestricted(context) || !login.checkLogin(context)) {
                return;
            }

            // The cast unboxes the global value; a null value would throw, and the catch below
            // would swallow it.
            if ((Boolean) GlobalValue.noteEnabled.getValue()) {
                showAttendChoiceDialog();
            } else {
                openPostEditor();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void showAttendChoiceDialog() {
        // Item order sets the indexes handled in the click listener below.
        List<String> items = new ArrayList<>();
        items.add(ResUtil.getString(getContext(), R.string.community_post_current_join));
        items.add(ResUtil.getString(getContext(), R.string.community_post_note_join));
        SelectedBottomListDialog.SelectedBottomListDialogBuilder.builder().setItems(items)
                .setOnItemClickListener((text, which) -> {
                    // The dialog hides itself once an item is tapped.
                    // Index 0 is the post item and index 1 the note item, matching the order they
                    // are added to items.
                    if (which == 0) {
                        openPostEditor();
                    } else {
                        openNoteCreate();
                    }
                })
                .build()
                .show(getFragmentManager(), this.getClass().getSimpleName());
    }

    private void openNoteCreate() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Opens the note editor with only the topic id and name; the other arguments are null.
        NoteCreateActivity.start(context, null, null, null, null, topicId, topicName);
    }

    /**
     * A new map on every call, since callers add their own keys to it.
     */
    private StatMap buildStatMap() {
        return new StatMap()
                .put("topic_id", topicId+"")
                .put("page", "topic_page");
    }

    final void refreshTopic() {
        refreshChannels(true);
    }

    final void onBackClick(View v) {
        Activity activity = getActivity();
        if (activity != null) {
            // Navigates back first and then logs the click; the log call uses getContext, which
            // may be null after leaving.
            activity.onBackPressed();
        }
        NioStats.trackClick(getContext(), "topicpage_back_click", buildStatMap());
    }

    final void onTopicResult(CommonRequestResult<CommunityTopicBean> result) {
        renderTopic(result);
    }

    /**
     * The retry from the loading view reloads like pull-to-refresh and also logs the click.
     */
    final void onRefreshClick() {
        refreshChannels(true);
        NioStats.trackClick(getContext(), "topicpage_refresh_click", buildStatMap());
    }

    final void onShareClick(View v) {
        showShareDialog(v);
    }

    final void onAttendClick(View v) {
        attendTopic(v);
    }

    /**
     * These three overrides each call super and then forward the same lifecycle event to the
     * Sensors analytics tracker.
     */
    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }
    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }
    /**
     * 给sensorsData用的
     */
    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
