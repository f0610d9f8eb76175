// Stand-in for the passport-scan SDK's app-key check (not rebuilt). The key is checked on a
// worker (the project's AppkeyInitRunnable); the vendor's licence server is not reachable, so the
// check stays in force and refuses every key: the state kept is "refused" and the scan screen
// reads no passport.
package com.pelrofen.ppcardscansdk.bigkey;

import android.content.Context;
import android.content.SharedPreferences;

public class AppkeySDK {
    public static final String PREFS = "pp_appkey";
    public static final String KEY_STATE = "appkey_state";
    public static final int STATE_NONE = 0;
    public static final int STATE_REFUSED = -1;
    /** Never reached here: the licence server would have to accept the key. */
    public static final int STATE_ACCEPTED = 1;

    public Thread init(Context context, String appId, String appKey, String appSecret) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        Thread worker = new Thread(new AppkeyInitRunnable(this, context, appId, appKey, appSecret, preferences));
        worker.start();
        return worker;
    }

    public static int getState(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_STATE, STATE_NONE);
    }

    static void initAppkey(AppkeySDK sdk, Context context, String appId, String appKey, String appSecret,
                           SharedPreferences preferences) {
        preferences.edit().putString("appId", appId).putInt(KEY_STATE, STATE_REFUSED).commit();
    }
}
