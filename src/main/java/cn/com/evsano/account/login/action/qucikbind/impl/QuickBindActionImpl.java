/*
 * Drives three steps through one Callback: getPhoneInfo and getLoginToken hand the one-tap SDK's
 * codes straight back, and loginWithToken logs in at the account server. The caller chooses the
 * order of the steps, and release disposes any login still in flight.
 */
package cn.com.evsano.account.login.action.qucikbind.impl;

import com.chuanglan.shanyan_sdk.OneTapLogin;

import cn.com.evsano.account.login.LoginInnerInfoHelper;
import cn.com.evsano.account.login.common.model.bean.LoginBean;
import cn.com.evsano.account.login.common.net.LoginHttpCore;
import io.reactivex.disposables.CompositeDisposable;
import retrofit.nio.rx2.NServiceException;

/**
 * The one-tap login's steps: the carrier's number and token, then the login with the token at the
 * account server. A number with no account yet is sent to registration.
 */
public class QuickBindActionImpl {

    /** The server's answer for a number that has no account yet. */
    public static final String NEED_REGISTER = "need_register";

    public interface Callback {
        void onPhoneInfo(int code, String info);

        void onToken(int code, String info);

        void onLoginSuccess(LoginBean bean);

        void onNeedRegister(LoginBean bean);

        void onLoginFailure(String message, String resultCode);
    }

    private final Callback callback;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public QuickBindActionImpl(Callback callback) {
        this.callback = callback;
    }

    public void getPhoneInfo() {
        OneTapLogin.getInstance().getPhoneInfo(new QuickBindPhoneInfoListener(this));
    }

    void onPhoneInfoResult(int code, String info) {
        callback.onPhoneInfo(code, info);
    }

    public void getLoginToken(int maxTime) {
        OneTapLogin.getInstance().getLoginToken(maxTime, callback::onToken);
    }

    public void loginWithToken(String token, int policyVersion) {
        // doOnNext saves the login before onLoginSuccess runs, so the account is already stored
        // when the callback sees it.
        disposables.add(LoginHttpCore.quickLogin(token, policyVersion)
                .doOnNext(LoginInnerInfoHelper::saveLoginInfo)
                .subscribe(callback::onLoginSuccess, new QuickBindErrorConsumer(this)));
    }

    void handleServiceException(NServiceException e) {
        // All three must hold: a service error, the need_register code, and a LoginBean as data;
        // otherwise it is a plain failure with the server's message and code.
        if (e.isServiceError() && NEED_REGISTER.equals(e.getModel().getResultCode()) && e.getModel().getData() instanceof LoginBean) {
            callback.onNeedRegister((LoginBean) e.getModel().getData());
            return;
        }
        callback.onLoginFailure(e.getMessage(), e.getModel().getResultCode());
    }

    public void release() {
        // Later logins are disposed as soon as they are added, since a disposed
        // CompositeDisposable disposes whatever joins it.
        disposables.dispose();
    }
}
