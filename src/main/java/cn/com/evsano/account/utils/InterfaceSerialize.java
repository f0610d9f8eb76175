/*
 * Passes an object that cannot travel in an intent to the started screen. put stores it in a
 * static map under a new number written into the intent, get looks it up by that number, and
 * remove drops it. All three lock on the class, so numbers stay unique across threads.
 */
package cn.com.evsano.account.utils;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands an object (a callback) to the screen an intent starts: the object stays here under a key
 * the intent carries, until the started screen removes it.
 */
public class InterfaceSerialize {
    private static final String KEY = "interface_serialize_key";
    private static final Map<Long, Object> OBJECTS = new HashMap<>();
    /**
     * Starts at 1, so 0, which getLongExtra returns for an intent without the key, never finds an
     * object.
     */
    private static long nextKey = 1;

    public static synchronized void put(Intent intent, Object object) {
        if (intent == null || object == null) {
            return;
        }
        long key = nextKey++;
        OBJECTS.put(key, object);
        intent.putExtra(KEY, key);
    }

    public static synchronized Object get(Intent intent) {
        return intent == null ? null : OBJECTS.get(intent.getLongExtra(KEY, 0));
    }

    public static synchronized void remove(Intent intent) {
        if (intent != null) {
            OBJECTS.remove(intent.getLongExtra(KEY, 0));
        }
    }
}
