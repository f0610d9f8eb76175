/*
 * Implemented by the host; the result passed in may be null.
 */
package com.nio.paymentsdk.base

import com.swwx.paymax.PayResult

/**
 * What a pay screen's host is told when a payment ends.
 */
interface INioPayCallBack {
    fun onPayFinished(payResult: PayResult?)
}
