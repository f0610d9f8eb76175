// Stand-in for China Unicom's "wo" number-auth SDK (a carrier service over the mobile network, not
// served). There is no SIM card or carrier network here: the auth fails at once.
package com.unikuwei.mianmi.account.shield;

import android.content.Context;

public class UniAccountHelper {
    private static final UniAccountHelper INSTANCE = new UniAccountHelper();

    public static UniAccountHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Unlike the real SDK, this stub keeps neither clientId nor clientSecret.
     */
    public void init(Context context, String clientId, String clientSecret) {
    }

    public void mobileAuth(int timeoutMs, ResultListener listener) {
        listener.onResult("{\"resultCode\":1,\"resultMsg\":\"no SIM card or carrier network\",\"resultData\":\"\"}");
    }
}
