/*
 * The contract for the profile editor. loadUserInfo fills the view through fillUserInfo, and
 * updateUserInfo answers with onSaveSuccess or onSaveFailed.
 */
package cn.com.evsano.account.login.presenter;

/**
 * The profile editor: loads the profile and saves its changes.
 */
public interface LoginUpdateUserInfoPresenter {

    void loadUserInfo();

    /** A just-registered account: its nickname given at registration stands. */
    void loadRegisterInfo();

    /** Saves the profile; an empty nickname leaves it as it is. */
    void updateUserInfo(String headImage, String gender, String nickName, String region, String intro,
                        boolean isShowCar, boolean isShowGroup);

    interface View {
        /**
         * In the shown implementation, latestRegion is always null, and isInRegion is true only
         * when region is non-empty.
         */
        void fillUserInfo(String headImage, String gender, String userName, String region, String intro,
                          String latestRegion, boolean isShowCar, boolean isInRegion, boolean isShowGroup,
                          boolean canModifyNick);

        void onSaveSuccess();

        void onSaveFailed(String errorMessage);

        /**
         * Called when the profile load succeeds and when it fails, so it is the one place the
         * loading state can end.
         */
        void onRequestComplete();

        void showProgress();

        void hideProgress();

        /** True when there are edits not saved; the page then asks before it is left. */
        boolean hasUnsavedChanges();
    }
}
