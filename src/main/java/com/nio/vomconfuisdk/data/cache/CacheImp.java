/*
 * Subclasses name the key and expose the value. put serializes the value with Gson, writes it
 * under vomconf_ plus that key in one shared preferences file, then resets both flags.
 */
package com.nio.vomconfuisdk.data.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.nio.vomuicore.utils.context.App;

/**
 * A value kept as JSON text on the phone under one key. A refresh marked pending makes the next
 * read wait for fresh data unless the stored value is still valid.
 */
public abstract class CacheImp<T> {
    protected final Storage storage = new Storage();
    /**
     * The flags start as valid and not pending, so a new cache trusts whatever is already stored.
     * They live in memory only and are never saved with the value.
     */
    protected boolean refreshPending;
    protected boolean cacheValid = true;

    public abstract String getCacheKey();

    public abstract Object getCachedValue();

    protected String getFullKey() {
        return "vomconf_" + getCacheKey();
    }

    public void put(T value) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read straight after the put sees the new text.
        storage.write(getFullKey(), new Gson().toJson(value));
        cacheValid = true;
        refreshPending = false;
    }

    /** Asks for fresh data: the stored value no longer counts until the next put. */
    public void markRefresh() {
        refreshPending = true;
        cacheValid = false;
    }

    /** The app's preferences file for the configurator caches. */
    public static class Storage {
        private SharedPreferences prefs() {
            return App.getContext().getSharedPreferences("vomconf_cache", Context.MODE_PRIVATE);
        }

        public String read(String key) {
            return prefs().getString(key, null);
        }

        public void write(String key, String value) {
            prefs().edit().putString(key, value).apply();
        }
    }
}
