/*
 * Lazily created singleton around one private preferences file, used through string get and put
 * calls.
 */
package com.nio.so.commonlib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The service-order modules' shared preferences ("so_sp").
 */
public final class SPUtils {
    private static SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        // The application context is kept, so an Activity passed in is not held by the singleton.
        sp = context.getApplicationContext().getSharedPreferences("so_sp", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so two threads cannot create two instances. The context of the first call is
     * the one used.
     */
    public static synchronized SPUtils getInstance(Context context) {
        if (instance == null) {
            instance = new SPUtils(context);
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void put(String key, String value) {
        // apply() writes to disk in the background, but the value can be read back at once.
        sp.edit().putString(key, value).apply();
    }
}
