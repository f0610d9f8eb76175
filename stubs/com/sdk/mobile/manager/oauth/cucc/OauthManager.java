// Stand-in for China Unicom's number-auth SDK (a carrier service over the mobile network, not
// served). There is no SIM card or carrier network here: the request fails at once.
package com.sdk.mobile.manager.oauth.cucc;

import android.content.Context;

import com.sdk.base.api.CallBack;

public class OauthManager {
    private static final OauthManager INSTANCE = new OauthManager();

    public static OauthManager getInstance(Context context) {
        return INSTANCE;
    }

    public void getAuthoriseCode(int timeoutSeconds, CallBack<Object> callBack) {
        callBack.onFailed(1, 1, "no SIM card or carrier network", "");
    }
}
