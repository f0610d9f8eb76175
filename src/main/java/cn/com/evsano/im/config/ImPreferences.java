/*
 * Each constant stores a long under its own name in the private im_preferences file, so renaming a
 * constant loses its stored value.
 */
package cn.com.evsano.im.config;

import android.content.Context;
import android.content.SharedPreferences;

import cn.com.evsano.im.presentation.ImPresentation;

/** The chat module's stored settings, one constant each (a time in milliseconds). */
public enum ImPreferences {
    LAST_REDPACKET_PERISSION_REQUEST_TIME;

    private static SharedPreferences preferences() {
        return ImPresentation.getContext().getSharedPreferences("im_preferences", Context.MODE_PRIVATE);
    }

    public long get() {
        // Returns 0 when nothing has been stored yet.
        return preferences().getLong(name(), 0L);
    }

    public void set(long value) {
        // apply writes to disk in the background, but a get right after already sees the new
        // value.
        preferences().edit().putLong(name(), value).apply();
    }
}
