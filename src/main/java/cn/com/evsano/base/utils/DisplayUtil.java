/*
 * Converts dp to pixels and reads the screen size from the context's display metrics.
 */
package cn.com.evsano.base.utils;

import android.content.Context;
import android.content.res.Resources;

public class DisplayUtil {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds instead of truncating: 3 dp at density 1.5 is 4.5, which gives 5
        // rather than 4.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float dpToPx(Resources resources, float dp) {
        // Returns the unrounded float, for callers that want the exact value.
        return dp * resources.getDisplayMetrics().density;
    }

    /** The size in whole pixels, rounded, of dp on this context's screen. */
    public static int dpToPx(Context context, float dp) {
        // Gives the same result as dp2px.
        return dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
