/*
 * Converts dp to pixels with the system display density, rounding to nearest: 10 dp at density
 * 2.75 gives 27.5 + 0.5, so 28.
 */
package cn.com.evsano.im.common.util.sys;

import android.content.res.Resources;

/** Screen measures of the chat module. */
public class ScreenUtil {

    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
