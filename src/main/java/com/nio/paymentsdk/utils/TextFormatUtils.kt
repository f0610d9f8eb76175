/*
 * BigDecimal.valueOf reads the double's decimal text, so 2.675 rounds half up to "2.68"; the
 * separators follow the default locale.
 */
package com.nio.paymentsdk.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Money text: thousands separated, two decimals (1234.5 gives "1,234.50").
 */
object TextFormatUtils {
    @JvmStatic
    fun moneyFormat(money: Double): String {
        return DecimalFormat("#,##0.00").format(BigDecimal.valueOf(money).setScale(2, RoundingMode.HALF_UP))
    }
}
