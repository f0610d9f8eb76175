/*
 * Reads the screen's size and density from the system Resources display metrics and converts
 * between dp and pixels with them. Every call reads the metrics afresh, so nothing is cached here.
 */
package com.nio.vomuicore.utils;

import android.content.res.Resources;

/**
 * Screen size and unit conversion from the system display metrics.
 */
public final class DeviceUtil {
    private DeviceUtil() {
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: at density 2.75, 10 dp is
        // 27.5 and gives 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(int px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** The status bar's height, from the system dimension (0 when it has none). */
    public static int getStatusBarHeight() {
        Resources system = Resources.getSystem();
        // getIdentifier returns 0 when no dimension has that name in the android package, which is
        // why the check is id > 0.
        int id = system.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? system.getDimensionPixelSize(id) : 0;
    }
}
