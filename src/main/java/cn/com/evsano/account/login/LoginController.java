/*
 * getAccountId delegates to AccountManager.getUserId, which reads the preferences on each call, so
 * it follows logins and logouts without caching.
 */
package cn.com.evsano.account.login;

import cn.com.evsano.account.AccountManager;

/** The signed-in user as the other modules see it. */
public class LoginController {
    private static final LoginController INSTANCE = new LoginController();

    public static LoginController getInstance() {
        return INSTANCE;
    }

    /** The account id of the signed-in user, or null when nobody is signed in. */
    public String getAccountId() {
        return AccountManager.getInstance().getUserId();
    }
}
