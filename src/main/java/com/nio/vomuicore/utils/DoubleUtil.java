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

    /** True for an empty, non-numeric or zero amount. */
    public static boolean isZero(String amount) {
        if (StrUtil.isEmpty(amount)) {
            return true;
        }
        try {
            return new BigDecimal(amount.trim()).signum() == 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }
}
