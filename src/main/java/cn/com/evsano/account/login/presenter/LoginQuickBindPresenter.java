/*
 * The contract between the one-tap login screen and its presenter. start makes the carrier number
 * and the privacy policy arrive through onQuickBindInfoResult and onPolicyLoaded. The view then
 * asks for a token with getLoginToken, gets it back in onTokenResult and hands it to
 * loginWithToken. Every path ends in onLoginSuccess, onLoginFailure or onLoginError, or opens
 * registration or the third-party profile screen.
 */
package cn.com.evsano.account.login.presenter;

import android.app.Activity;
import android.content.Intent;

import cn.com.evsano.account.login.common.model.bean.LoginPrivacyPolicyBean;

/**
 * The one-tap login: the carrier's number, its token, the login with it, and the third-party
 * logins offered beside it.
 */
public interface LoginQuickBindPresenter {

    void start();

    void agreePolicy(int policyVersion);

    /**
     * In the shown implementation, progress is shown first and maxTime is passed unchanged to the
     * carrier token request.
     */
    void getLoginToken(int maxTime);

    void loginWithToken(String token, int policyVersion);

    void loginWithWechat();

    void loginWithWeibo();

    /**
     * Must be forwarded from the host activity: registration and profile results end the login
     * here, and Weibo authorization results are passed on.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface View {

        void onQuickBindInfoResult(int resultCode, String info);

        void onTokenResult(int resultCode, String tokenInfo);

        void onPolicyLoaded(LoginPrivacyPolicyBean policyBean);

        void onLoginSuccess();

        void onLoginError(String error);

        void onLoginFailure(String errorMessage, String errorCode);

        void openThirdAddProfile(String unionId, String accountToken);

        void openRegister(String phone, boolean hasUnionId);

        void setMainLoading(boolean show);

        void triggerLogin();

        Activity getHostActivity();

        void showProgress();

        void hideProgress();
    }
}
