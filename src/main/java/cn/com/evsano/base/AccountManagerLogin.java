/*
 * Answers whether a user must log in first, asking AccountManager afresh on each call.
 */
package cn.com.evsano.base;

import cn.com.evsano.account.AccountManager;

/** The login state the charging screens check before a request that needs the user. */
public final class AccountManagerLogin {
    /**
     * The private constructor keeps the class from being created; only its static method is used.
     */
    private AccountManagerLogin() {
    }

    /** No user is logged in. */
    public static boolean requiresLogin() {
        return !AccountManager.getInstance().isLogin();
    }
}
