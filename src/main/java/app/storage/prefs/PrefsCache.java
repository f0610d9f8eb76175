/*
 * Wraps one private SharedPreferences file, ZzxCache, in static helpers. Every helper except
 * removeByPrefix catches and logs exceptions, and every write uses a synchronous commit.
 */
package app.storage.prefs;

import app.model.status.AppConstants;
import app.log.Logger2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * The lint suppression covers the commit calls used in place of apply.
 */
@SuppressLint({"ApplySharedPref"})
public class PrefsCache {
    public static final String logTag = "a.a.a.a.f.b.a";
    public static final Boolean debugEnabled = AppConstants.DEBUG;

    public static String getString2(Context context, String name) {
        String tag = "";
        try {
            // Returns "" both when the key is absent and when reading fails.
            return context.getSharedPreferences("ZzxCache", 0).getString(name, tag);
        } catch (Exception e) {
            Logger2.log(logTag, e.getMessage(), debugEnabled);
            return "";
        }
    }

    public static void putLong(Context context, String name, Long value) {
        try {
            SharedPreferences.Editor edit = context.getSharedPreferences("ZzxCache", 0).edit();
            // Unboxing a null value throws here, and the catch logs it, so nothing is stored.
            edit.putLong(name, value);
            edit.commit();
        } catch (Exception e) {
            Logger2.log(logTag, e.getMessage(), debugEnabled);
        }
    }

    public static boolean putString(Context context, String name, String value) {
        try {
            SharedPreferences.Editor edit = context.getSharedPreferences("ZzxCache", 0).edit();
            edit.putString(name, value);
            // Returns commit's success flag, or false if an exception occurs.
            return edit.commit();
        } catch (Exception e) {
            Logger2.log(logTag, e.getMessage(), debugEnabled);
            return false;
        }
    }

    public static Long getLong2(Context context, String name) {
        Long tag = 0L;
        try {
            // A missing key and a failure both yield 0, so callers cannot tell either one from a
            // stored 0.
            return context.getSharedPreferences("ZzxCache", 0).getLong(name, tag);
        } catch (Exception e) {
            Logger2.log(logTag, e.getMessage(), debugEnabled);
            return tag;
        }
    }

    public static void removeByPrefix(Context context, String prefix) {
        SharedPreferences settings = context.getSharedPreferences("ZzxCache", 0);
        SharedPreferences.Editor edit = settings.edit();
        Map<String, ?> allSettings = settings.getAll();
        // Removals are staged in the one editor and applied by the single commit. An empty prefix
        // matches every key and so removes them all.
        for (String key : allSettings.keySet()) {
            if (key.startsWith(prefix)) {
                edit.remove(key);
            }
        }
        edit.commit();
    }
}
