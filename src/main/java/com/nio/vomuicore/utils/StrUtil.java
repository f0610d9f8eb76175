/*
 * Gathers string helpers that other utilities build on: emptiness checks, lenient int parsing,
 * date re-formatting and amount formatting. Each helper turns bad input into a fixed fallback (0,
 * "" or "0.00") instead of throwing.
 */
package com.nio.vomuicore.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * String checks and formatting used by the vom screens.
 */
public final class StrUtil {
    private StrUtil() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /** The whole number in the text, or 0 when it holds none. */
    public static int parseInt(String text) {
        try {
            // Catching RuntimeException covers a null text, whose trim throws
            // NullPointerException, and a NumberFormatException. So " 12 " gives 12, while "12.5",
            // "" or null give 0.
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * Re-formats a date string from one pattern to another; an empty or unparsable date gives "".
     */
    public static String formatDate(String fromPattern, String toPattern, String date) {
        if (isEmpty(date)) {
            return "";
        }
        try {
            // A new SimpleDateFormat is made on every call, since the class is not thread-safe.
            // Locale.CHINA fixes the month and day names for patterns that spell them out.
            SimpleDateFormat from = new SimpleDateFormat(fromPattern, Locale.CHINA);
            // parse(String) stops once the pattern is matched, so extra characters after the date
            // are ignored rather than failing.
            return new SimpleDateFormat(toPattern, Locale.CHINA).format(from.parse(date));
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * An amount with two decimals and thousands separators, e.g. "1234.5" gives "1,234.50"; an empty
     * or non-numeric amount gives "0.00".
     */
    public static String formatAmount(String amount) {
        BigDecimal value;
        try {
            value = isEmpty(amount) ? BigDecimal.ZERO : new BigDecimal(amount.trim());
        } catch (NumberFormatException e) {
            value = BigDecimal.ZERO;
        }
        // HALF_UP rounds 2.005 to 2.01 and 2.004 to 2.00. Locale.US fixes the comma as group
        // separator and the dot as decimal point, whatever the device language.
        return String.format(Locale.US, "%,.2f", value.setScale(2, RoundingMode.HALF_UP));
    }
}
