/*
 * Fetches one page of accountId's groups, also sending myAccountId, and passes it to the screen
 * with the refresh flag echoed back; a failure shows its message. The caller keeps track of the
 * offset. No subscription is kept, so a running request still finishes after the screen closes.
 */
package cn.com.evsano.user.app.presenter.impl;

import cn.com.evsano.base.Rx2Helper;
import cn.com.evsano.data.api.NIONetwork;
import cn.com.evsano.user.app.data.CommunityGroupApi;
import cn.com.evsano.user.app.group.presenter.UserCommunityGroupContract;

/**
 * Loads a user's community groups page by page from the back end into the screen.
 */
public class UserCommunityGroupPresenterImpl implements UserCommunityGroupContract.UserCommunityGroupPresenter {
    private final UserCommunityGroupContract.UserCommunityGroupView view;

    public UserCommunityGroupPresenterImpl(UserCommunityGroupContract.UserCommunityGroupView view) {
        this.view = view;
    }

    @Override
    public void loadCommunityGroups(String accountId, String myAccountId, int offset, int pageSize, boolean refresh) {
        NIONetwork.getInstance().createApiService(CommunityGroupApi.class)
                .getUserGroups(accountId, myAccountId, offset, pageSize)
                .compose(Rx2Helper.handleResult())
                .compose(Rx2Helper.applySchedulers())
                .subscribe(bean -> view.renderCommunities(bean, refresh), error -> view.showError(error.getMessage()));
    }
}
