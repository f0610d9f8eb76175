// Stand-in for the NetEase IM SDK (not served): the IM account signed in on this phone.
package com.netease.nimlib;

public class UserAccount {
    private static volatile String account;

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String value) {
        account = value;
    }
}
