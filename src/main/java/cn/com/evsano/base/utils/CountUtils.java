/*
 * Formats counts for display on screen.
 */
package cn.com.evsano.base.utils;

import android.content.Context;

import java.util.Locale;

/** Counts as the screens show them: as they are below ten thousand, else in ten thousands (万). */
public class CountUtils {

    public static String formatCount(Context context, int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        // For example, 12345 gives 1.2345 and prints "1.2万", while 99999 rounds up to "10.0万".
        // Locale.US keeps the decimal point a dot.
        return String.format(Locale.US, "%.1f万", count / 10000f);
    }
}
