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

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
