// Stand-in for the carrier one-tap login SDK: a caller waiting for the login token.
package com.chuanglan.shanyan_sdk.listener;

public interface LoginAuthListener {
    void onLoginTokenResult(int code, String result);
}
