// Stand-in for the vehicle-licence scan SDK's app-key store (not rebuilt): the key is kept in the
// SDK's preferences encrypted with the SDK's own cipher (the project's AESEncryptor), written on a
// worker (the project's AppkeyStoreRunnable).
package com.pelrofen.vlcardscansdk.bigkey;

import android.content.Context;
import android.content.SharedPreferences;

public class AppkeySDK {
    public static final String PREFS = "vl_appkey";

    public Thread store(Context context, String appId, String appKey, String appSecret) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        Thread worker = new Thread(new AppkeyStoreRunnable(this, context, appId, appKey, appSecret, preferences));
        worker.start();
        return worker;
    }

    /** The stored key of an app, decrypted; null when none is stored. */
    public static String storedKey(Context context, String appId) throws Exception {
        String stored = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(appId, null);
        return stored == null ? null : AESEncryptor.decrypt(null, stored);
    }

    static void storeAppkey(AppkeySDK sdk, Context context, String appId, String appKey, String appSecret,
                            SharedPreferences preferences) {
        if (appId == null || appKey == null) {
            return;
        }
        try {
            preferences.edit().putString(appId, AESEncryptor.encrypt(null, appKey)).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
