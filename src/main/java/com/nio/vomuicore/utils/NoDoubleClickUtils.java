/*
 * Keeps the time of the last click in one static field shared by every caller. A fast click
 * anywhere therefore counts against the next one anywhere.
 */
package com.nio.vomuicore.utils;

import android.os.SystemClock;

/** Tells a second click that follows the last one too fast (within half a second). */
public final class NoDoubleClickUtils {
    private static final long MIN_INTERVAL = 500;
    private static long lastClick;

    private NoDoubleClickUtils() {
    }

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // The lastClick != 0 check lets the very first call pass. A click 300 ms after the last
        // gives true and one 600 ms after gives false; either way its time is recorded.
        boolean fast = lastClick != 0 && now - lastClick < MIN_INTERVAL;
        lastClick = now;
        return fast;
    }
}
