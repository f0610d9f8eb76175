/*
 * Static helpers that turn text into numbers without throwing, format money amounts, and scale
 * design pixels to the screen. convertSize reads the display through App, so App.init must have
 * run first.
 */
package com.nio.so.commonlib.utils;

import com.nio.so.commonlib.utils.context.App;

/**
 * Lenient number parsing: text that does not parse gives 0.
 */
public final class ConvertUtils {
    private ConvertUtils() {
    }

    public static int toInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            // Text such as "12.7" falls back to float parsing and is truncated to 12. Text too big
            // for int, like "99999999999", parses as a float and the cast clamps it to
            // Integer.MAX_VALUE.
            return (int) toFloat(s);
        }
    }

    public static long toLong(String s) {
        try {
            return s == null ? 0L : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static float toFloat(String s) {
        try {
            return s == null ? 0f : Float.parseFloat(s.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /** An amount in yuan as a double, 0 when it does not parse. */
    public static double parseAmount(String s) {
        try {
            return s == null ? 0d : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    /** "¥" and the amount to two places; empty text stays empty. */
    public static String formatAmount(String amount) {
        // toAmountString already gives "" for null or empty input, and a non-numeric string comes
        // back unchanged with the sign added.
        String s = StringUtils.toAmountString(amount);
        return s.isEmpty() ? s : "¥" + s;
    }

    /** Pixels on a 750-px-wide design converted to this screen's pixels. */
    public static int convertSize(int designPx) {
        int width = App.getContext().getResources().getDisplayMetrics().widthPixels;
        // Multiplies before dividing so integer division loses less. For example, 100 design px on
        // a 1080-px-wide screen gives 108000 / 750 = 144.
        return designPx * width / 750;
    }
}
