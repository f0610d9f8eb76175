/*
 * Keeps the signed-in account in one shared instance; an empty account means nobody is signed in.
 */
package com.nio.vomcore;

/**
 * The vom modules' view of the signed-in user: the account the sign-in hands over.
 */
public final class VomCore {
    private static final VomCore INSTANCE = new VomCore();

    /**
     * volatile, so a value set on one thread is seen by readers on other threads.
     */
    private volatile String userAccount = "";

    public static VomCore getInstance() {
        return INSTANCE;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String account) {
        // null is stored as "", so isLogin gives false and getUserAccount never returns null.
        this.userAccount = account == null ? "" : account;
    }

    public boolean isLogin() {
        return !userAccount.isEmpty();
    }
}
