/*
 * Receives the Weibo SDK's authorization result and forwards it to the ICallback that
 * WeiboLoginHelper holds through a WeakReference. The reference is fetched anew on every call, so
 * a collected or unset callback is simply skipped.
 */
package cn.com.evsano.account.login.action.weibo;

import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;

import java.lang.ref.WeakReference;

/**
 * Hands the SDK's answer to the shared callback, on the main thread.
 */
class WeiboLoginHelper$1 implements WbAuthListener {
    final WeiboLoginHelper helper;

    WeiboLoginHelper$1(WeiboLoginHelper helper) {
        this.helper = helper;
    }

    private static WeiboLoginHelper$ICallback callback() {
        WeakReference<WeiboLoginHelper$ICallback> ref = WeiboLoginHelper.access$2600();
        return ref == null ? null : ref.get();
    }

    /**
     * Passes only the token string and the uid on. Being static, it needs no helper instance.
     */
    static void handleToken(Oauth2AccessToken accessToken) {
        WeiboLoginHelper$ICallback callback = callback();
        if (callback != null) {
            callback.onSuccess(accessToken.getToken(), accessToken.getUid());
        }
    }

    @Override
    public void onSuccess(Oauth2AccessToken token) {
        // A new main-looper Handler is made for each result, so the success reaches the callback
        // after this method has returned.
        new Handler(Looper.getMainLooper()).post(new WeiboLoginHelper$1$$Lambda$0(token));
    }

    @Override
    public void cancel() {
    }

    @Override
    public void onFailure(String message) {
        WeiboLoginHelper$ICallback callback = callback();
        if (callback != null) {
            callback.onFailure(message);
        }
    }
}
