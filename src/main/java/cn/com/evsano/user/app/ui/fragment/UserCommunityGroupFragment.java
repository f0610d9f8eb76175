/*
 * Shows a paged list of community groups for an account named in the hosting activity's intent,
 * and reports item exposure to statistics. onViewCreated builds the views, then loadIntentData
 * sets the title, creates the presenter and starts the first refresh. The presenter answers
 * through renderCommunities or showError, and the load-more listener requests the next page from
 * offset. Exposure tracking keeps the last reported visible items in exposedList and reports only
 * items that getNewItems finds against it. After a return from the stopped state, resetExpo
 * empties that snapshot and rescans the visible rows.
 */
package cn.com.evsano.user.app.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.evsano.account.login.LoginController;
import cn.com.evsano.common.base.utils.ResUtil;
import cn.com.evsano.common.base.views.loadingview.LoadingView;
import cn.com.evsano.common.base.widget.recyclerview.CommonRecyclerView;
import cn.com.evsano.im.R;
import cn.com.evsano.user.app.group.adapter.UserCommunityGroupAdapter;
import cn.com.evsano.user.app.group.modle.DiscoverGroupInfo;
import cn.com.evsano.user.app.group.modle.GroupLabelBean;
import cn.com.evsano.user.app.group.modle.UserCommunityBean;
import cn.com.evsano.user.app.group.modle.socialgroup.CommunityDetailBean;
import cn.com.evsano.user.app.group.presenter.UserCommunityGroupContract;
import cn.com.evsano.user.app.presenter.impl.UserCommunityGroupPresenterImpl;

import com.nio.statistics.NioStats;
import com.nio.statistics.StatMap;
import com.nio.statistics.helper.ExpoDataHelper;
import com.nio.statistics.helper.RecycleViewExpoCallBack;
import com.nio.statistics.helper.RecycleViewExpoHelper;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UserCommunityGroupFragment extends UserBaseFragment implements UserCommunityGroupContract.UserCommunityGroupView {
    private CommonRecyclerView recyclerView;
    /**
     * Holds the number of items already loaded. It is set to the list size after each render and
     * reset to 0 on refresh, so load-more asks for the next page starting there.
     */
    private int offset = 0;
    /**
     * Page size sent to the presenter. For example, after two full pages offset is 16, so the next
     * request asks for offset 16 with size 8.
     */
    private int pageSize = 8;
    private UserCommunityGroupAdapter adapter;
    private List<CommunityDetailBean> communityList = new ArrayList();
    private LinearLayout emptyLayout;
    private UserCommunityGroupPresenterImpl presenter;
    private LoadingView loadingView;
    private TextView titleView;
    private String accountId;
    private String myAccountId;
    private String pronoun;
    private boolean firstLoaded;
    private RecycleViewExpoHelper expoHelper;
    /**
     * Snapshot of the items last reported as visible. It is created lazily and compared with each
     * new callback to pick out newly shown items.
     */
    private CopyOnWriteArrayList exposedList;
    /**
     * Set in onStop and consumed in onStart, so exposure is reset only on a return from being
     * stopped, not on the first start.
     */
    private boolean stopped;

    // Accessors used by the exposure listener classes.
    static CommonRecyclerView access$2600(UserCommunityGroupFragment fragment) {
        return fragment.recyclerView;
    }

    private void initViews(View view) {
        this.loadingView = (LoadingView) view.findViewById(R.id.loading_view);
        this.emptyLayout = (LinearLayout) view.findViewById(R.id.empty_layout);
        this.recyclerView = (CommonRecyclerView) view.findViewById(R.id.recycler_view);
        this.titleView = (TextView) view.findViewById(R.id.discover_group_title);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Load-more asks for a non-refresh page starting at the current offset.
        this.recyclerView.setOnLoadingListener(this::lambda$initViews$0$UserCommunityGroupFragment);
        this.adapter = new UserCommunityGroupAdapter();
        this.recyclerView.setAdapter(this.adapter);
        this.expoHelper = new RecycleViewExpoHelper();
        // The helper reports visible items as the list scrolls, and every report goes to
        // updateExposedList.
        this.expoHelper.recordViewShowCount(this.recyclerView, new RecycleViewExpoCallBack() {
            @Override
            public void onExpo(CopyOnWriteArrayList<Object> list) {
                access$4400(UserCommunityGroupFragment.this, list);
            }

            @Override
            public void onExpoFailed() {
            }
        });
    }

    /**
     * Both exposure callbacks, the scroll-time one and resetExpo's scan, are routed here.
     */
    static void access$4400(UserCommunityGroupFragment fragment, CopyOnWriteArrayList list) {
        fragment.updateExposedList(list);
    }

    private void updateExposedList(CopyOnWriteArrayList exposedList) {
        // New items are computed against the previous snapshot, so this must run before the
        // snapshot is replaced with the current visible list below.
        reportCommunityExpo(ExpoDataHelper.getNewItems(exposedList, this.exposedList));
        if (this.exposedList == null) {
            this.exposedList = new CopyOnWriteArrayList();
        }
        this.exposedList.clear();
        this.exposedList.addAll(exposedList);
    }

    private void reportCommunityExpo(CopyOnWriteArrayList shownList) {
        if (shownList != null) {
            try {
                // A null or empty batch reports nothing, and a missing context, as when the
                // fragment is detached, stops here as well.
                if (shownList.size() >= 1) {
                    Context context = getContext();
                    if (context == null) {
                        return;
                    }
                    Iterator it = shownList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            return;
                        }
                        Object item = it.next();
                        // Items that are not CommunityDetailBean are skipped. A null bean or a
                        // bean without group info ends the whole loop through return, so later
                        // items in that batch are not reported.
                        if (!(item instanceof CommunityDetailBean)) {
                            continue;
                        }
                        CommunityDetailBean detailBean = (CommunityDetailBean) item;
                        if (detailBean != null) {
                            DiscoverGroupInfo groupInfo = detailBean.getGroupInfo();
                            if (groupInfo == null) {
                                return;
                            }
                            // Each event carries the group id, name, member count and the page's
                            // entry label. community_type is added only when the group has at
                            // least one label, as the list of label names.
                            StatMap stats = new StatMap().put("community_id", groupInfo.getGroupId()).put("community_name", groupInfo.getName()).put("community_group_number", Integer.valueOf(groupInfo.getMemberNum())).put("entry", context.getResources().getString(R.string.chat_user_community_group_page));
                            List<GroupLabelBean> labels = groupInfo.getLabels();
                            if (labels != null && labels.size() > 0) {
                                List<String> names = new ArrayList();
                                for (int i = 0; i < labels.size(); i++) {
                                    names.add(((GroupLabelBean) labels.get(i)).getLabelName());
                                }
                                stats.put("community_type", (List) names);
                            }
                            NioStats.trackEvent(context, "CommunityExpo", stats);
                        } else {
                            return;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static UserCommunityGroupFragment newInstance() {
        Bundle args = new Bundle();
        UserCommunityGroupFragment fragment = new UserCommunityGroupFragment();
        // An empty argument bundle is attached; everything the fragment reads comes from the
        // activity intent instead.
        fragment.setArguments(args);
        return fragment;
    }

    private void loadIntentData() {
        try {
            FragmentActivity activity = getActivity();
            // A missing, finishing or destroyed activity skips everything, including presenter
            // creation. The presenter then stays null and requestData does nothing.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (!activity.isDestroyed()) {
                Intent intent = activity.getIntent();
                if (intent == null) {
                    return;
                }
                this.accountId = intent.getStringExtra("account_id");
                this.pronoun = intent.getStringExtra("pronoun");
                Uri uri = intent.getData();
                // A data URI overrides both extras. A parameter missing from the URI becomes null
                // even if the extra had a value.
                if (uri != null) {
                    this.accountId = uri.getQueryParameter("account_id");
                    this.pronoun = uri.getQueryParameter("pronoun");
                }
                // A null pronoun is left as it is, since decode would throw on it.
                if (this.pronoun != null) {
                    // URLDecoder throws on a malformed percent escape. That lands in the outer
                    // catch and skips the rest, including the title, presenter and first load.
                    this.pronoun = URLDecoder.decode(this.pronoun, "utf-8");
                }
                this.myAccountId = LoginController.getInstance().getAccountId();
                // When the logged-in id equals the requested account id, the fixed "my" title is
                // used and the adapter is told the list is the user's own. Otherwise the pronoun
                // title and adapter pronoun are set only when a pronoun exists; with none, both
                // are left unchanged.
                if (TextUtils.isEmpty(this.myAccountId) || !TextUtils.equals(this.myAccountId, this.accountId)) {
                    if (!TextUtils.isEmpty(this.pronoun)) {
                        this.titleView.setText(ResUtil.getString(getContext(), R.string.chat_user_community_group_title_detail, this.pronoun));
                        this.adapter.setPronoun(this.pronoun, false);
                    }
                } else {
                    this.titleView.setText(R.string.chat_my_community_group_title);
                    this.adapter.setPronoun(this.pronoun, true);
                }
                // The presenter is created only here, after the title setup, and the first page is
                // requested right away.
                this.presenter = new UserCommunityGroupPresenterImpl(this);
                refresh();
            }
        } catch (Exception e) {
        }
    }

    public void hideLoading() {
        LoadingView.applyStatue(this.loadingView, 0);
    }

    /**
     * A null result leaves the list and offset unchanged. On refresh the old items are dropped
     * first, then new items are appended and the whole list is handed to the adapter. The has-more
     * flag enables or disables load-more. An empty list hides the recycler view (8 is View.GONE, 0
     * is View.VISIBLE) and shows emptyLayout.
     */
    public void renderCommunities(UserCommunityBean usersCommunityGroup, boolean refresh) {
        showLoading();
        if (usersCommunityGroup != null) {
            if (refresh) {
                this.communityList.clear();
            }
            if (usersCommunityGroup.getInfoList() != null) {
                this.communityList.addAll(usersCommunityGroup.getInfoList());
            }
            this.adapter.setData(this.communityList);
            this.recyclerView.isValidLoadMore(usersCommunityGroup.isHasMore());
            if (this.communityList.size() < 1) {
                this.recyclerView.setVisibility(8);
                this.emptyLayout.setVisibility(0);
            } else {
                this.recyclerView.setVisibility(0);
                this.emptyLayout.setVisibility(8);
            }
            // offset becomes the total count. For example, 8 items followed by a page of 5 gives
            // 13, and the next load-more starts at 13.
            this.offset = this.communityList.size();
            if (!this.firstLoaded) {
                this.firstLoaded = true;
            }
        }
    }

    public void showError(String errorMsg) {
        // The error message is not used; only the loading view state changes.
        this.loadingView.setStatue(3);
    }

    public void requestData(boolean isRefresh) {
        // A refresh restarts at offset 0, while load-more keeps the offset from the last render.
        if (isRefresh) {
            this.offset = 0;
        }
        // Does nothing until loadIntentData has created the presenter.
        if (this.presenter != null) {
            this.presenter.loadCommunityGroups(this.accountId, this.myAccountId, this.offset, this.pageSize, isRefresh);
        }
    }

    protected int getLayoutId() {
        return R.layout.fragment_user_community_group;
    }

    public void onEmptyLoad() {
    }

    public void refresh() {
        hideLoading();
        requestData(true);
    }

    public void resetExpo() {
        // Clearing the snapshot first means the scan below is compared with an empty previous list
        // rather than with what was reported before the stop.
        if (this.exposedList != null) {
            this.exposedList.clear();
        }
        if (this.expoHelper == null) {
            this.expoHelper = new RecycleViewExpoHelper();
        }
        this.expoHelper.getVisibleViews(this.recyclerView, new RecycleViewExpoCallBack() {
            @Override
            public void onExpo(CopyOnWriteArrayList<Object> list) {
                access$4400(UserCommunityGroupFragment.this, list);
            }

            @Override
            public void onExpoFailed() {
            }
        });
    }

    final void lambda$onStart$1$UserCommunityGroupFragment() {
        resetExpo();
    }

    public void showLoading() {
        LoadingView.applyStatue(this.loadingView, 1);
    }

    final void lambda$initViews$0$UserCommunityGroupFragment() {
        requestData(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.stopped) {
            this.stopped = false;
            // Runs only after a prior onStop. The rescan is posted on the recycler view with a 50
            // ms delay, since postDelayed takes milliseconds.
            this.recyclerView.postDelayed(this::lambda$onStart$1$UserCommunityGroupFragment, 50);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        this.stopped = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first, because loadIntentData writes to titleView and adapter and
        // refresh uses recyclerView.
        initViews(view);
        loadIntentData();
    }
}
