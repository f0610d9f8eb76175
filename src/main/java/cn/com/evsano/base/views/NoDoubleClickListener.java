/*
 * Subclasses put their click handling in onNoDoubleClick, and onClick drops any tap that comes too
 * soon after the last one it passed on.
 */
package cn.com.evsano.base.views;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores a second tap within half a second of the last one it passed on.
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {
    public static final long MIN_CLICK_DELAY_MS = 500;
    /**
     * Starts one delay in the past, so the very first tap passes, because elapsedRealtime is never
     * negative.
     */
    private long lastClickTime = -MIN_CLICK_DELAY_MS;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // A dropped tap does not move lastClickTime, so with taps every 300 ms, every other tap
        // passes.
        if (now - lastClickTime >= MIN_CLICK_DELAY_MS) {
            lastClickTime = now;
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
