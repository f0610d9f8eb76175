/*
 * Implemented by AccountManager, which reads the token and user info from its preferences file,
 * returns a null token when logged out, and opens the login screen from checkLogin when no token
 * is stored.
 */
package cn.com.evsano.account.api;

import android.content.Context;

/** The signed-in account as other modules read it, and the checks screens make before an action that needs one. */
public interface ILogin {

    String getAccessToken();

    UserInfo getUserInfo();

    /** A restricted account may use the app but not post. */
    boolean isRestricted(Context context);

    /** True when an account is logged in; a guest is sent to the login screen. */
    boolean checkLogin(Context context);

    /** The account's name and avatar. */
    interface UserInfo {
        String getName();

        String getHeadImageUrl();

        String getUserId();
    }
}
