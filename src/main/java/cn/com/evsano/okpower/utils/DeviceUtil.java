/*
 * Converts dp to pixels with the display density and reads the screen height in pixels.
 */
package cn.com.evsano.okpower.utils;

import android.content.Context;

/**
 * Screen sizes for the one-key power panel.
 */
public class DeviceUtil {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive results, so 10 dp at density 2.75 is 27.5,
        // which gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
