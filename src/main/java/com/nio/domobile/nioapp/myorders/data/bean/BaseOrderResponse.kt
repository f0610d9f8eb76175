/*
 * Every order request answers with this wrapper, and OrderObserver reads data only when isSuccess
 * holds.
 */
package com.nio.domobile.nioapp.myorders.data.bean

/**
 * The order server's answer: resultCode "success" with one page of data, or an error message.
 */
class BaseOrderResponse<T> {
    var resultCode: String? = null
    var message: String? = null
    var data: OrderPage<T>? = null

    /**
     * Exact, case-sensitive match, so a null code counts as a failure.
     */
    fun isSuccess(): Boolean = resultCode == "success"
}
