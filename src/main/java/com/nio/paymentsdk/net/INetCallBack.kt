/*
 * Carries either a typed result or the failure of one call.
 */
package com.nio.paymentsdk.net

/**
 * The answer of one pay-service call.
 */
interface INetCallBack<T> {
    fun onSuccess(t: T)

    fun onFail(t: Throwable)
}
