/*
 * Pairs a user's group list screen with its presenter. loadCommunityGroups pages by offset and
 * size, and both the request and renderCommunities carry a refresh flag.
 */
package cn.com.evsano.user.app.group.presenter;

import cn.com.evsano.user.app.group.modle.UserCommunityBean;

/**
 * A user's community groups: the screen and what it asks of its presenter.
 */
public interface UserCommunityGroupContract {

    interface UserCommunityGroupView {
        void showLoading();

        void hideLoading();

        void renderCommunities(UserCommunityBean usersCommunityGroup, boolean refresh);

        void showError(String errorMsg);
    }

    interface UserCommunityGroupPresenter {
        /**
         * Takes both the account id being viewed and the signed-in account id.
         */
        void loadCommunityGroups(String accountId, String myAccountId, int offset, int pageSize, boolean refresh);
    }
}
