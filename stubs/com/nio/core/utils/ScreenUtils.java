/*
 * Stand-in for the company core library's screen helper (com.nio.core.utils), not in this tree:
 * sizes from the system display metrics.
 */
package com.nio.core.utils;

import android.content.res.Resources;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
