/*
 * Generic wrapper for a server reply; every field defaults to null, so absent JSON keys stay null.
 */
package com.nio.app.network

import androidx.annotation.Keep

@Keep
data class BaseResponse<T>(
    val resultCode: String? = null,
    val result_code: String? = null,
    val resultDesc: String? = null,
    var message: String? = null,
    var resultMsg: String? = null,
    val resultData: T? = null,
    val requestId: String? = null,
    val serverTime: Long? = null,
    val txId: String? = null
) {
    fun isSuccess(): Boolean {
        // Only resultCode counts here; result_code is ignored.
        return resultCode == "0000"
    }

    fun failure(e: Throwable) {
        this.resultMsg = e.message ?: ""
    }
}
