/*
 * Pages through one account's friends. onViewCreated reads the account id from the host activity,
 * creates the presenter with this fragment and asks for the first page. Pull-to-refresh and the
 * retry ask for that page again, and UserFriendsRelationFragment$1 is the end-of-list listener.
 * The presenter's answers arrive in showFriends or showError, which update the friends list that
 * FriendsAdapter reads directly.
 */
package cn.com.evsano.user.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.common.base.views.loadingview.LoadingView;
import cn.com.evsano.common.base.views.refreshlayout.IgnoredAbleSwipeRefreshLayout;
import cn.com.evsano.common.base.widget.recyclerview.CommonRecyclerView;
import cn.com.evsano.im.R;
import cn.com.evsano.user.app.friend.model.FriendListEntity;
import cn.com.evsano.user.app.friend.model.FriendPageBean;
import cn.com.evsano.user.app.presenter.impl.UserFriendsRelationPresenterImpl;
import cn.com.evsano.user.app.ui.activity.BaseUserFriendsRelationActivity;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's friends, for the account its BaseUserFriendsRelationActivity names: pull to refresh,
 * more at the end of the list (UserFriendsRelationFragment$1), an empty state.
 */
public class UserFriendsRelationFragment extends UserBaseFragment {
    private IgnoredAbleSwipeRefreshLayout refreshLayout;
    private CommonRecyclerView recyclerView;
    private LoadingView loadingView;
    private View emptyView;
    private UserFriendsRelationPresenterImpl presenter;
    private String accountId;
    /**
     * Backing list of FriendsAdapter; every change must be followed by a notify call.
     */
    private final List<FriendListEntity> friends = new ArrayList<>();
    private final FriendsAdapter adapter = new FriendsAdapter();

    /**
     * Static getters that give other classes access to the private refreshLayout, presenter and
     * accountId.
     */
    static IgnoredAbleSwipeRefreshLayout access$000(UserFriendsRelationFragment fragment) {
        return fragment.refreshLayout;
    }

    static UserFriendsRelationPresenterImpl access$MethodP000(UserFriendsRelationFragment fragment) {
        return fragment.presenter;
    }

    static String access$MethodP200(UserFriendsRelationFragment fragment) {
        return fragment.accountId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_friends_relation;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        loadingView = view.findViewById(R.id.loading_view);
        emptyView = view.findViewById(R.id.empty_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.setOnLoadingListener(new UserFriendsRelationFragment$1(this));
        // The host must be a BaseUserFriendsRelationActivity, or this cast throws
        // ClassCastException.
        accountId = ((BaseUserFriendsRelationActivity) requireActivity()).getAccountId();
        presenter = new UserFriendsRelationPresenterImpl(this);
        // Pull-to-refresh and the retry both reload from the first page with refresh set to true.
        refreshLayout.setOnRefreshListener(() -> presenter.loadData(accountId, true));
        loadingView.setOnRefreshListener(() -> presenter.loadData(accountId, true));
        loadingView.setStatue(0);
        presenter.loadData(accountId, true);
    }

    public void showFriends(FriendPageBean page, boolean refresh) {
        // Ends the pull spinner whether or not this was a refresh.
        refreshLayout.setRefreshing(false);
        loadingView.setStatue(1);
        // A refresh replaces the rows; otherwise the page is appended. For example, 20 rows plus a
        // 20-row next page gives 40, while a refresh answer leaves only its own 20.
        if (refresh) {
            friends.clear();
        }
        // A page without a list adds nothing but still sets hasMore.
        if (page.getList() != null) {
            friends.addAll(page.getList());
        }
        adapter.notifyDataSetChanged();
        recyclerView.isValidLoadMore(page.isHasMore());
        emptyView.setVisibility(friends.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void showError(String message) {
        refreshLayout.setRefreshing(false);
        // Rows already shown stay on error; only an empty list switches to status 3.
        if (friends.isEmpty()) {
            loadingView.setStatue(3);
        }
    }

    /**
     * Reads friends directly, so it shows whatever the list held at the last notify.
     */
    private class FriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return friends.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // An empty anonymous ViewHolder, since RecyclerView.ViewHolder is abstract; row views
            // are looked up again on each bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_friend, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FriendListEntity friend = friends.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_friend_name)).setText(friend.getName());
            // The default avatar shows while loading and when the image fails.
            Glide.with(holder.itemView.getContext()).load(friend.getAvatar()).placeholder(R.drawable.weilai_avatar_default)
                    .error(R.drawable.weilai_avatar_default).into((ImageView) holder.itemView.findViewById(R.id.iv_friend_avatar));
        }
    }
}
