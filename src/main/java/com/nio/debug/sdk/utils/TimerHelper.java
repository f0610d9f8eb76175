/*
 * Adds up time in shownMillis; a resumedAt of -1 means the clock is not running. A second resume
 * or pause in a row is ignored, so repeated lifecycle calls don't double count. getShownMillis
 * adds the running stretch without stopping it: resume at 1000, pause at 4000, resume at 10000 and
 * a read at 12000 give 5000. elapsedRealtime keeps counting through deep sleep.
 */
package com.nio.debug.sdk.utils;

import android.os.SystemClock;

/**
 * Counts the time the feedback home is in front: running between resume and pause, reset on
 * release.
 */
public class TimerHelper {
    private static final TimerHelper INSTANCE = new TimerHelper();
    private long shownMillis;
    private long resumedAt = -1;

    public static TimerHelper getInstance() {
        return INSTANCE;
    }

    public void resume() {
        if (resumedAt < 0) {
            resumedAt = SystemClock.elapsedRealtime();
        }
    }

    public void pause() {
        if (resumedAt >= 0) {
            shownMillis += SystemClock.elapsedRealtime() - resumedAt;
            resumedAt = -1;
        }
    }

    public long getShownMillis() {
        return resumedAt < 0 ? shownMillis : shownMillis + SystemClock.elapsedRealtime() - resumedAt;
    }

    public void release() {
        shownMillis = 0;
        resumedAt = -1;
    }
}
