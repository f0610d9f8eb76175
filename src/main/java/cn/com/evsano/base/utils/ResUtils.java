/*
 * Reads resources through App.getContext(), so callers need no context of their own.
 */
package cn.com.evsano.base.utils;

import com.nio.vomuicore.utils.context.App;

/**
 * Strings from the app's resources, read through the application context.
 */
public class ResUtils {

    public static String getString(int resId, Object... formatArgs) {
        return App.getContext().getString(resId, formatArgs);
    }

    public static int getColor(int resId) {
        // With a null theme, theme attributes in the color are not resolved.
        return App.getContext().getResources().getColor(resId, null);
    }

    public static android.graphics.drawable.Drawable getDrawable(int resId) {
        return App.getContext().getDrawable(resId);
    }

    public static int getDimenPx(int resId) {
        // Rounded to whole pixels, and a non-zero dimension gives at least 1.
        return App.getContext().getResources().getDimensionPixelSize(resId);
    }
}
