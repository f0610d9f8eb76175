/*
 * Writes debug lines under one tag; a null message is logged as the text null.
 */
package com.nio.paymentsdk

import android.util.Log

/**
 * The pay SDK's debug log.
 */
object Logger {
    private const val TAG = "NioPay"

    @JvmStatic
    fun a(msg: String?) {
        Log.d(TAG, msg ?: "null")
    }
}
