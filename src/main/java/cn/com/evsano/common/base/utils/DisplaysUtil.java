/*
 * Converts dp to pixels with the display's density and hides the soft keyboard for a view's
 * window; the class cannot be instantiated.
 */
package cn.com.evsano.common.base.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Screen unit conversions and the soft keyboard.
 */
public final class DisplaysUtil {
    private DisplaysUtil() {
    }

    /** dp to pixels, rounded to the nearest pixel. */
    public static int dp2px(Context context, float dp) {
        // This rounds instead of truncating: 10.5 dp at density 1.5 is 15.75 px, which becomes 16.
        return Math.round(dpToPx(context.getResources(), dp));
    }

    /** dp to pixels, unrounded. */
    public static float dpToPx(Resources resources, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no input method service, nothing happens.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
