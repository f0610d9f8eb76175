// Stand-in for the carrier one-tap login SDK: China Mobile's auth answer handed back to the auth
// manager, which turns it into the login token or the failure.
package com.chuanglan.shanyan_sdk.tool;

import com.chuanglan.shanyan_sdk.listener.AuthCallbacks;
import com.cmic.sso.sdk.auth.TokenListener;

import org.json.JSONObject;

class ListenerProxy implements TokenListener {
    private final AuthManager manager;

    ListenerProxy(AuthManager manager, AuthCallbacks unused) {
        this.manager = manager;
    }

    @Override
    public void onGetTokenComplete(JSONObject result) {
        manager.onMobileAuthResult(result);
    }
}
