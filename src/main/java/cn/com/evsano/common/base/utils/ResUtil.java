/*
 * Thin wrappers that read strings, colors, dimensions and drawables through the given context's
 * resources; each one throws as its platform call does when the id is not found.
 */
package cn.com.evsano.common.base.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Reads the app's resources from a context.
 */
public class ResUtil {

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static String getString(Context context, int resId, Object... args) {
        // Formats with String.format rules; for example, a resource "%1$d km" with args 5 gives "5
        // km".
        return context.getString(resId, args);
    }

    /**
     * Same result as the varargs getString; the array is passed through as the format arguments.
     */
    public static String getFormatString(Context context, int resId, Object[] args) {
        return context.getString(resId, args);
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static int getDimensionPixelSize(Context context, int resId) {
        // Rounds the dimension to whole pixels, and a nonzero size gives at least 1 px.
        return context.getResources().getDimensionPixelSize(resId);
    }

    public static android.graphics.drawable.Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
