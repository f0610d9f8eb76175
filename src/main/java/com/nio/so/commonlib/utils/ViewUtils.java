/*
 * Converts dp to pixels using the application's display density.
 */
package com.nio.so.commonlib.utils;

import com.nio.so.commonlib.utils.context.App;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static int dp2px(float dp) {
        // Adding 0.5 rounds to nearest, so 10 dp at density 2.75 gives 27.5 + 0.5, which is 28 px.
        return (int) (dp * App.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
