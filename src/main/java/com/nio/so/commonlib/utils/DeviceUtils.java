/*
 * Reads the system status bar height in pixels from the framework's own dimension resource.
 */
package com.nio.so.commonlib.utils;

import android.content.Context;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource does not exist, so 0 is returned then.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
