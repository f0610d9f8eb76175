/*
 * Reads amount strings for the screens. parse turns one into a double with -1 as the mark for not
 * known, and isZero checks the value with BigDecimal. Both format overloads go through
 * StrUtil.formatAmount, so strings and doubles print the same way.
 */
package com.nio.vomuicore.utils;

import java.math.BigDecimal;

/**
 * Amount checks on decimal strings.
 */
public final class DoubleUtil {
    private DoubleUtil() {
    }

    /** Two decimals with thousands separators; see StrUtil.formatAmount. */
    public static String format(String amount) {
        return StrUtil.formatAmount(amount);
    }

    /** The amount as a number; an empty or non-numeric amount gives -1 (not known). */
    public static double parse(String amount) {
        if (StrUtil.isEmpty(amount)) {
            return -1;
        }
        try {
            return Double.parseDouble(amount.trim());
        } catch (NumberFormatException e) {
            // A real amount of -1 gives the same result as a failed parse.
            return -1;
        }
    }

    /** Two decimals with thousands separators, e.g. 1234.5 gives "1,234.50". */
    public static String format(double amount) {
        // BigDecimal.valueOf goes through the double's shortest text, so 0.1 stays "0.1", and
        // toPlainString writes 1.0E10 out in full digits.
        return StrUtil.formatAmount(BigDecimal.valueOf(amount).toPlainString());
    }

    /** True for an empty, non-numeric or zero amount. */
    public static boolean isZero(String amount) {
        if (StrUtil.isEmpty(amount)) {
            return true;
        }
        try {
            // signum compares by value, so "0.00" and "-0" count as zero, whatever their scale.
            return new BigDecimal(amount.trim()).signum() == 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }
}
