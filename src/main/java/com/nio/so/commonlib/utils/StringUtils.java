/*
 * Null-safe string checks and the two-decimal money formatting used by ConvertUtils.formatAmount.
 */
package com.nio.so.commonlib.utils;

import java.math.BigDecimal;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    public static String emptyIfNull(String s) {
        return nullToEmpty(s);
    }

    public static String isEmptyValue(String s) {
        // Same as nullToEmpty, despite the name.
        return nullToEmpty(s);
    }

    /** "12.5" gives "12.50"; text that is not a number is returned as it is. */
    public static String toAmountString(String amount) {
        if (isEmpty(amount)) {
            return "";
        }
        try {
            // Rounds half up, so "12.345" gives "12.35" and " 7 " gives "7.00". toPlainString
            // avoids exponent notation.
            return new BigDecimal(amount.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return amount;
        }
    }
}
