package com.nio.paymentsdk

/**
 * Small text checks of the pay SDK.
 */
object Util {
    /** True when the text is null, empty or only blanks. */
    @JvmStatic
    fun a(text: String?): Boolean = text == null || text.trim().isEmpty()
}
