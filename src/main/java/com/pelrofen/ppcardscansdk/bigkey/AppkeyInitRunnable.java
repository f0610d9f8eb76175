/*
 * Captures the arguments for AppkeySDK.initAppkey so that the call can be deferred and run
 * wherever this Runnable is posted. The SDK instance is passed in explicitly because the target is
 * called statically.
 */
package com.pelrofen.ppcardscansdk.bigkey;

import android.content.Context;
import android.content.SharedPreferences;

final class AppkeyInitRunnable implements Runnable {
    private final Context context;
    private final String appId;
    private final String appKey;
    private final String appSecret;
    private final SharedPreferences preferences;
    private AppkeySDK sdk;

    AppkeyInitRunnable(AppkeySDK sdk, Context context, String appId,
                              String appKey, String appSecret, SharedPreferences preferences) {
        this.sdk = sdk;
        this.context = context;
        this.appId = appId;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.preferences = preferences;
    }

    /**
     * Each run repeats the full call with the same captured values.
     */
    public final void run() {
        AppkeySDK.initAppkey(sdk, context, appId, appKey, appSecret, preferences);
    }
}
