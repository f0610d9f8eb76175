/*
 * Drives the Weibo login. The constructor makes a WeiboLoginHelper for the activity and gives it
 * requestObserver as its callback, and authorize and onActivityResult pass straight to that
 * helper. A token from the SDK or from setAccessToken reaches request, which calls the server's
 * third login with the type weibo. Login subscriptions gather in disposables until release.
 */
package cn.com.evsano.account.login.action.weibo.impl;

import android.app.Activity;
import android.content.Intent;

import cn.com.evsano.account.login.action.weibo.WeiboLoginAction;
import cn.com.evsano.account.login.action.weibo.WeiboLoginHelper;
import cn.com.evsano.account.login.common.model.bean.LoginBean;
import cn.com.evsano.account.login.common.net.LoginHttpCore;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The Weibo login: the Weibo SDK authorizes, then the account server logs in with the Weibo
 * token. A Weibo account not yet known to the server comes back with the union id and account
 * token that its profile is completed with.
 */
public class WeiboLoginActionImpl implements WeiboLoginAction {

    /** What the Weibo login ends in. */
    public interface Callback {
        void onLogin(LoginBean bean);

        void onNeedProfile(String unionId, String accountToken);

        void onError(String message);
    }

    public static final String NEED_PROFILE = "need_profile";

    private final WeiboLoginHelper helper;
    private final Callback callback;
    private final WeiboLoginActionImpl$1 requestObserver;
    final CompositeDisposable disposables = new CompositeDisposable();

    public WeiboLoginActionImpl(Activity activity, Callback callback) {
        this.callback = callback;
        this.helper = new WeiboLoginHelper(activity);
        this.requestObserver = new WeiboLoginActionImpl$1(this);
        // Set before any authorize call, so the helper's answer has somewhere to go.
        helper.setCallback(requestObserver);
    }

    Callback getCallback() {
        return callback;
    }

    @Override
    public void authorize() {
        helper.authorize();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        helper.onActivityResult(requestCode, resultCode, data);
    }

    /** Logs in with a Weibo access token (its user id unknown). */
    @Override
    public void setAccessToken(String token) {
        // Takes the same path as an SDK success, so thirdLogin receives a null uid.
        requestObserver.onSuccess(token, null);
    }

    void request(String token, String uid) {
        // Success goes to requestObserver.onLogin on the main thread, where LoginHttpCore
        // delivers. Failures go to a handler bound to requestObserver.
        disposables.add(LoginHttpCore.thirdLogin("weibo", token, uid)
                .subscribe(requestObserver::onLogin, new WeiboLoginActionImpl$1$$Lambda$7(requestObserver)));
    }

    public void release() {
        disposables.dispose();
    }
}
