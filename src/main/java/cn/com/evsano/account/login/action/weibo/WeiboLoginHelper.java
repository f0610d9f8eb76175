/*
 * Runs Weibo SDK single-sign-on from one Activity. The constructor installs the SDK with an
 * AuthInfo before it creates the SsoHandler. authorize starts the flow with the auth listener, and
 * onActivityResult passes the Activity's result on to the handler's authorizeCallBack.
 */
package cn.com.evsano.account.login.action.weibo;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;

import java.lang.ref.WeakReference;

public class WeiboLoginHelper {
    /**
     * Static and weak: all instances share the last callback set, and the callback can be
     * collected unless the caller keeps a reference to it elsewhere.
     */
    private static WeakReference<WeiboLoginHelper$ICallback> callbackRef;
    private AuthInfo authInfo;
    private WbAuthListener authListener = new WeiboLoginHelper$1(this);
    private SsoHandler ssoHandler;

    public WeiboLoginHelper(Activity context) {
        this.authInfo = new AuthInfo(context, "YOUR_WEIBO_APP_KEY", "http://sns.whalecloud.com/sina2/callback", "");
        WbSdk.install(context, this.authInfo);
        this.ssoHandler = new SsoHandler(context);
    }

    // Gives the auth listener access to the stored callback
    static WeakReference access$2600() {
        return callbackRef;
    }

    public void authorize() {
        this.ssoHandler.authorize(this.authListener);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (this.authListener != null) {
                this.ssoHandler.authorizeCallBack(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            // Errors while handling the result are printed and swallowed, so the Activity never
            // sees them.
            e.printStackTrace();
        }
    }

    public void setCallback(WeiboLoginHelper$ICallback callback) {
        callbackRef = new WeakReference<>(callback);
    }
}
