/*
 * Wraps a click listener and drops any click that comes less than INTERVAL ms after the last one
 * it passed on. A dropped click does not restart the wait: with clicks at 1000, 1300 and 1500 ms,
 * the second is dropped and the third passes, since 1500 - 1000 = 500.
 */
package com.nio.debug.sdk.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a click on, but not a second one within half a second.
 */
public class ClickProxy implements View.OnClickListener {
    private static final long INTERVAL = 500;
    private final View.OnClickListener origin;
    private long lastClick;

    public ClickProxy(View.OnClickListener origin) {
        this.origin = origin;
    }

    @Override
    public void onClick(View v) {
        // uptimeMillis does not jump when the wall clock is changed.
        long now = SystemClock.uptimeMillis();
        if (lastClick == 0 || now - lastClick >= INTERVAL) {
            lastClick = now;
            origin.onClick(v);
        }
    }
}
