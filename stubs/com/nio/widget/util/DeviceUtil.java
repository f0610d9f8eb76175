/*
 * Stand-in for the company widget library's screen helper (com.nio.widget.util), not in this
 * tree: dp to pixels on this device.
 */
package com.nio.widget.util;

import android.content.res.Resources;

public class DeviceUtil {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }
}
