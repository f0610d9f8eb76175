// Stand-in for China Mobile's number-auth SDK (a carrier service over the mobile network, not
// served). There is no SIM card or carrier network here: the auth fails at once (200010).
package com.cmic.sso.sdk.auth;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthnHelper {
    private static final AuthnHelper INSTANCE = new AuthnHelper();

    public static AuthnHelper getInstance(Context context) {
        return INSTANCE;
    }

    public void mobileAuth(String appId, String appKey, TokenListener listener) {
        try {
            listener.onGetTokenComplete(new JSONObject().put("resultCode", "200010").put("desc", "no SIM card or carrier network"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
