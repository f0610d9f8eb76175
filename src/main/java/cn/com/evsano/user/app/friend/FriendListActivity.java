/*
 * Lets the signed-in user tick friends from a list fetched once, then answers the ticks to the
 * caller. The shared state is the picked list of account ids. onCreate seeds it from the entities
 * held in DataHolder under PICKED, the adapter's check boxes add and remove ids, and done reads
 * it. In group-owner mode done hands off to changeOwner, which sends exactly one id to the back
 * end. Otherwise done checks the minimum count and writes the picked entities back to DataHolder.
 * The single Disposable field is disposed in onDestroy.
 */
package cn.com.evsano.user.app.friend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.account.login.LoginController;
import cn.com.evsano.base.Rx2Helper;
import cn.com.evsano.common.base.activity.TransBaseActivity;
import cn.com.evsano.common.base.utils.ToastUtil;
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView;
import cn.com.evsano.data.api.NIONetwork;
import cn.com.evsano.im.R;
import cn.com.evsano.user.app.common.Constants;
import cn.com.evsano.user.app.data.CommunityGroupApi;
import cn.com.evsano.user.app.friend.model.FriendListEntity;
import cn.com.evsano.user.app.utils.DataHolder;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in account's friends to pick from ("mode" CREATE_COMMUNITY_GROUP_ADD_MEMBER: the
 * first members of a new group). Those already picked (DataHolder "create_community_group_friends")
 * start ticked; done needs at least "create_community_group_min_member" of them and answers the
 * pick through the same DataHolder key. In mode CHANGE_GROUP_OWNER the one friend picked becomes
 * the owner of the group "group_id".
 */
public class FriendListActivity extends TransBaseActivity {
    /**
     * DataHolder key read on open and written on done; both sides expect a List whose elements are
     * FriendListEntity.
     */
    static final String PICKED = "create_community_group_friends";
    /**
     * Friends in the order the server returned them; rows and the first part of done's result both
     * follow this order.
     */
    private final List<FriendListEntity> friends = new ArrayList<>();
    /**
     * Ticked account ids; each appears at most once because every check change removes the id
     * before it may add it.
     */
    private final List<String> picked = new ArrayList<>();
    /**
     * Holds the current request; changeOwner replaces it with its own request, which onDestroy
     * then disposes.
     */
    private Disposable loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_list);
        CommonNavigationBarView navigationBar = findViewById(R.id.navigation_bar);
        navigationBar.setTitle(R.string.chat_friend_list_title);
        navigationBar.setBackListener(v -> finish());
        // Seeds picked from the earlier pick so those friends start ticked; every element is cast
        // to FriendListEntity, so the held list must contain nothing else.
        Object before = DataHolder.getInstance().get(PICKED);
        if (before instanceof List) {
            for (Object friend : (List<?>) before) {
                picked.add(((FriendListEntity) friend).getAccountId());
            }
        }
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        FriendAdapter adapter = new FriendAdapter();
        list.setAdapter(adapter);
        findViewById(R.id.btn_friend_list_done).setOnClickListener(v -> done());
        // Loads one page of at most 200 friends starting at offset 0; an error only shows a toast
        // and leaves the list empty.
        loading = NIONetwork.getInstance().createApiService(CommunityGroupApi.class)
                .getFriends(LoginController.getInstance().getAccountId(), 0, 200)
                .compose(Rx2Helper.handleResult())
                .compose(Rx2Helper.applySchedulers())
                .subscribe(page -> {
                    // A page with a null list leaves friends as they were but still redraws the
                    // rows.
                    if (page.getList() != null) {
                        friends.addAll(page.getList());
                    }
                    adapter.notifyDataSetChanged();
                }, error -> ToastUtil.show(this, error.getMessage()));
    }

    private void done() {
        // Mode defaults to 0 when absent, so any caller not passing CHANGE_GROUP_OWNER gets the
        // create-group path.
        if (getIntent().getIntExtra("mode", 0) == Constants.FriendList.CHANGE_GROUP_OWNER) {
            changeOwner();
            return;
        }
        // A missing minimum defaults to 0, so any count passes; with least 2 and one tick, the
        // toast shows and the screen stays open.
        int least = getIntent().getIntExtra("create_community_group_min_member", 0);
        if (picked.size() < least) {
            ToastUtil.show(this, getString(R.string.chat_friend_list_least, least));
            return;
        }
        // First pass takes ticked friends in loaded order and records their ids in added, so the
        // second pass does not repeat them.
        List<FriendListEntity> result = new ArrayList<>();
        List<String> added = new ArrayList<>();
        for (FriendListEntity friend : friends) {
            if (picked.contains(friend.getAccountId())) {
                result.add(friend);
                added.add(friend.getAccountId());
            }
        }
        // Second pass keeps earlier picks that are still ticked but were not in the loaded page,
        // for example when loading failed. If A and B were held, only A loaded, and both are
        // ticked, the result is A then B.
        Object before = DataHolder.getInstance().get(PICKED);
        if (before instanceof List) {
            for (Object friend : (List<?>) before) {
                String id = ((FriendListEntity) friend).getAccountId();
                if (picked.contains(id) && !added.contains(id)) {
                    result.add((FriendListEntity) friend);
                    added.add(id);
                }
            }
        }
        // Replaces the held list, which the caller reads after RESULT_OK; the intent sent back is
        // the one this screen was opened with.
        DataHolder.getInstance().put(PICKED, result);
        setResult(RESULT_OK, getIntent());
        finish();
    }

    /** Hands the group "group_id" to the one friend picked; a refusal answers result code 11. */
    private void changeOwner() {
        // Exactly one pick is required; zero or two ticks shows the toast and sends nothing.
        if (picked.size() != 1) {
            ToastUtil.show(this, R.string.chat_friend_list_pick_one);
            return;
        }
        // Sends the group id, the current account and the single picked id. Success sets RESULT_OK
        // and the completion callback closes the screen; any error from the stream sets code 11
        // and closes.
        loading = NIONetwork.getInstance().createApiService(CommunityGroupApi.class)
                .changeOwner(getIntent().getStringExtra("group_id"), LoginController.getInstance().getAccountId(), picked.get(0))
                .compose(Rx2Helper.handleResult())
                .compose(Rx2Helper.applySchedulers())
                .subscribe(done -> setResult(RESULT_OK), error -> {
                    setResult(11);
                    finish();
                }, this::finish);
    }

    @Override
    protected void onDestroy() {
        if (loading != null) {
            loading.dispose();
        }
        super.onDestroy();
    }

    private class FriendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return friends.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friend_pick, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FriendListEntity friend = friends.get(position);
            CheckBox box = (CheckBox) holder.itemView;
            // The old listener is cleared before setChecked so that rebinding a recycled row does
            // not fire the previous friend's listener and alter picked.
            box.setOnCheckedChangeListener(null);
            box.setText(friend.getName());
            box.setChecked(picked.contains(friend.getAccountId()));
            // Removing first and adding only when checked keeps picked free of duplicates,
            // whatever order the check events come in.
            box.setOnCheckedChangeListener((button, checked) -> {
                picked.remove(friend.getAccountId());
                if (checked) {
                    picked.add(friend.getAccountId());
                }
            });
        }
    }
}
