package com.chuanglan.shanyan_sdk;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;

/**
 * Stand-in for the carrier one-tap login SDK's entry. The SDK asks the phone's carrier over the
 * mobile network for the masked number and a login token; on this machine there is no SIM card
 * and no carrier, so both requests fail as the SDK reports a phone without one (code 1023).
 */
public class OneTapLogin {

    public static final int CODE_NO_CARRIER = 1023;

    private static final OneTapLogin INSTANCE = new OneTapLogin();

    public static OneTapLogin getInstance() {
        return INSTANCE;
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        listener.getPhoneInfoStatus(CODE_NO_CARRIER, "{\"innerDesc\":\"no SIM card or carrier network\"}");
    }

    /**
     * Asks for the login token, waiting at most timeoutSeconds; answered through the listener.
     */
    public void getLoginToken(int timeoutSeconds, GetPhoneInfoListener listener) {
        listener.getPhoneInfoStatus(CODE_NO_CARRIER, "{\"innerDesc\":\"no SIM card or carrier network\"}");
    }
}
