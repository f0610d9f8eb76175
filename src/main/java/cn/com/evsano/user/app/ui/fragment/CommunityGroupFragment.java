/*
 * Lists the signed-in account's community groups a page at a time. onViewCreated wires the list,
 * the load-more listener and the retry, then reloadData asks for the first page, while loadMore
 * asks for the next. Every request goes through load, whose map step runs handleGroupList to fold
 * the page into the shared groups list. The result then either shows the list or the error state.
 * Requests live in disposables until the view is destroyed.
 */
package cn.com.evsano.user.app.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.evsano.account.login.LoginController;
import cn.com.evsano.base.Rx2Helper;
import cn.com.evsano.common.base.views.loadingview.LoadingView;
import cn.com.evsano.common.base.widget.recyclerview.CommonRecyclerView;
import cn.com.evsano.data.api.NIONetwork;
import cn.com.evsano.im.R;
import cn.com.evsano.im.presentation.model.UIMessage;
import cn.com.evsano.im.session.ChatActivity;
import cn.com.evsano.user.app.data.CommunityGroupApi;
import cn.com.evsano.user.app.group.adapter.UserCommunityGroupAdapter;
import cn.com.evsano.user.app.group.modle.socialgroup.CommunityDetailBean;
import cn.com.evsano.user.app.group.modle.socialgroup.CommunityGroupListBean;
import cn.com.evsano.user.app.viewholder.RecommendCommunityGroupHolder;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The community groups the signed-in account belongs to: a page at a time, more at the end of the
 * list (CommunityGroupFragment$$Lambda$0), each page mapped onto the list (CommunityGroupFragment$$Lambda$8),
 * a retry from the error state (CommunityGroupFragment$$Lambda$15). A row opens the group's chat.
 */
public class CommunityGroupFragment extends UserBaseFragment {
    /**
     * Rows asked for per request; the offset comes from how many rows are already held.
     */
    private static final int PAGE_SIZE = 20;
    private CommonRecyclerView recyclerView;
    private LoadingView loadingView;
    private View emptyView;
    /**
     * Each bound row gets a click that reads the group back from the row's tag after the inherited
     * bind and opens that group's chat.
     */
    private final UserCommunityGroupAdapter adapter = new UserCommunityGroupAdapter() {
        @Override
        public void onBindViewHolder(RecommendCommunityGroupHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            final CommunityDetailBean group = (CommunityDetailBean) holder.itemView.getTag();
            holder.itemView.setOnClickListener(v -> openGroup(group));
        }
    };
    /**
     * Every loaded row, in order. The adapter is given this same list, and handleGroupList locks
     * it while writing.
     */
    private final List<CommunityDetailBean> groups = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static CommunityGroupFragment newInstance() {
        return new CommunityGroupFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community_group;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_view);
        loadingView = view.findViewById(R.id.loading_view);
        emptyView = view.findViewById(R.id.empty_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setOnLoadingListener(new CommunityGroupFragment$$Lambda$0(this));
        final Runnable reload = new CommunityGroupFragment$$Lambda$15(this);
        loadingView.setOnRefreshListener(reload::run);
        // The first page is requested on every view creation, and the status is set before the
        // request goes out.
        reloadData();
    }

    void openGroup(CommunityDetailBean group) {
        // Rows without a group or without group info do nothing on tap.
        if (group != null && group.getGroupInfo() != null) {
            ChatActivity.start(getContext(), UIMessage.CONVERSATION_GROUP, group.getGroupInfo().getGroupId(), group.getGroupInfo().getName());
        }
    }

    void reloadData() {
        loadingView.setStatue(0);
        load(true);
    }

    void loadMore() {
        load(false);
    }

    private void load(boolean refresh) {
        // The account id is passed as both of the first two arguments of getMyGroups.
        String accountId = LoginController.getInstance().getAccountId();
        // The offset is 0 on refresh and otherwise the number of rows already held: with 40 rows
        // loaded, loadMore asks for rows 40 to 59. handleResult comes before map, so
        // handleGroupList only sees pages the helper lets through.
        disposables.add(NIONetwork.getInstance().createApiService(CommunityGroupApi.class)
                .getMyGroups(accountId, accountId, refresh ? 0 : groups.size(), PAGE_SIZE)
                .compose(Rx2Helper.handleResult())
                .map(new CommunityGroupFragment$$Lambda$8(this, refresh))
                .compose(Rx2Helper.applySchedulers())
                .subscribe(hasMore -> showGroups((Boolean) hasMore), error -> showError()));
    }

    /** Puts a page into the list (the first page replaces it) and answers whether more follow. */
    Boolean handleGroupList(boolean refresh, CommunityGroupListBean page) {
        synchronized (groups) {
            // A refresh empties the list first, so the first page replaces the old rows instead of
            // following them.
            if (refresh) {
                groups.clear();
            }
            // A page without a list leaves the rows as they were, and hasMore is still read from
            // it.
            if (page.getList() != null) {
                groups.addAll(page.getList());
                for (cn.com.evsano.user.app.group.modle.socialgroup.CommunityDetailBean group : page.getList()) {
                    // Each group's id is registered with GroupInfo as a community group.
                    cn.com.evsano.im.presentation.model.GroupInfo.getInstance().setCommunityGroup(group.getGroupInfo().getGroupId());
                }
            }
        }
        return page.isHasMore();
    }

    private void showGroups(boolean hasMore) {
        loadingView.setStatue(1);
        // The whole list is handed over again, so pages added by loadMore show alongside earlier
        // ones.
        adapter.setData(groups);
        // A false hasMore stops further end-of-list loading.
        recyclerView.isValidLoadMore(hasMore);
        emptyView.setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void showError() {
        // When rows are already shown, a failed page leaves them in place; only an empty list
        // switches to status 3.
        if (groups.isEmpty()) {
            loadingView.setStatue(3);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops pending requests so a late answer cannot touch views that are gone. clear, unlike
        // dispose, leaves the container usable for the next view.
        disposables.clear();
    }
}
