/*
 * Pages through a user's friends twenty at a time, remembering in offset where the next page
 * starts.
 */
package cn.com.evsano.user.app.presenter.impl;

import cn.com.evsano.base.Rx2Helper;
import cn.com.evsano.data.api.NIONetwork;
import cn.com.evsano.user.app.data.CommunityGroupApi;
import cn.com.evsano.user.app.ui.fragment.UserFriendsRelationFragment;

/**
 * Loads a user's friends page by page; a refresh starts again from the first.
 */
public class UserFriendsRelationPresenterImpl {
    private static final int PAGE_SIZE = 20;
    private final UserFriendsRelationFragment view;
    private int offset;

    public UserFriendsRelationPresenterImpl(UserFriendsRelationFragment view) {
        this.view = view;
    }

    public void loadData(String accountId, boolean refresh) {
        // A refresh starts at 0 without clearing offset first; offset moves only when an answer
        // arrives.
        int from = refresh ? 0 : offset;
        NIONetwork.getInstance().createApiService(CommunityGroupApi.class)
                .getFriends(accountId, from, PAGE_SIZE)
                .compose(Rx2Helper.handleResult())
                .compose(Rx2Helper.applySchedulers())
                .subscribe(page -> {
                    // The next page starts after the rows actually returned: from 20 with 13 rows
                    // gives 33. An empty or missing list leaves offset at from. Two loads started
                    // before either answers both begin at the same offset.
                    offset = from + (page.getList() == null ? 0 : page.getList().size());
                    view.showFriends(page, refresh);
                }, error -> view.showError(error.getMessage()));
    }
}
