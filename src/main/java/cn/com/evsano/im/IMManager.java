/*
 * Links the chat module to the app: its context comes from BaseController and the IM sign-in uses
 * AccountManager's user id.
 */
package cn.com.evsano.im;

import android.content.Context;

import cn.com.evsano.account.AccountManager;
import cn.com.evsano.base.BaseController;

import com.tencent.imsdk.v2.V2TIMManager;

/** The chat module's entry: its context is the application's; the IM signs in as the app's account. */
public class IMManager {

    /** Signs the IM in as the signed-in account when it is not signed in yet. */
    public static void ensureLogin() {
        String account = AccountManager.getInstance().getUserId();
        // Skipped when no account is signed in or the IM already has a login user, so calling this
        // again does not sign in twice.
        if (account != null && V2TIMManager.getInstance().getLoginUser() == null) {
            V2TIMManager.getInstance().login(account);
        }
    }

    public static Context getContext() {
        return BaseController.getContext();
    }
}
