package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.auth.WbAuthListener;

/**
 * Stand-in for the Weibo SDK's single sign-on. The SDK hands the authorization to the Weibo app
 * or its web page; neither is on this machine, so authorization fails at once.
 */
public class SsoHandler {

    public SsoHandler(Activity activity) {
    }

    public void authorize(WbAuthListener listener) {
        listener.onFailure("Weibo is not available on this device");
    }

    /**
     * Empty here; the SDK completes authorization from this result.
     */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
