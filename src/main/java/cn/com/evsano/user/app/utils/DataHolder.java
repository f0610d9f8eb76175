/*
 * Process-wide key-value store shared through one static instance: one screen puts an object under
 * a key, and another reads it back with get or getData.
 */
package cn.com.evsano.user.app.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands data between the user module's screens that is too large or too live for an intent:
 * kept by key until replaced.
 */
public class DataHolder {
    private static final DataHolder INSTANCE = new DataHolder();
    /**
     * Entries stay until their key is put again; nothing here removes them.
     */
    private final Map<String, Object> data = new HashMap<>();

    public static DataHolder getInstance() {
        return INSTANCE;
    }

    /**
     * All access is synchronized on the holder, so puts and reads from different threads see one
     * consistent map. A read of an unknown key returns null.
     */
    public synchronized void put(String key, Object value) {
        data.put(key, value);
    }

    public synchronized Object get(String key) {
        return data.get(key);
    }

    public synchronized Object getData(String key) {
        return data.get(key);
    }
}
