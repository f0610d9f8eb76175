/*
 * QueryPayOrderCallBack calls next once for each successful order query.
 */
package com.nio.paymentv2.net

/**
 * Receives a queried pay order.
 */
interface IPayOrderInfoCallBack<T> {
    fun next(t: T)
}
