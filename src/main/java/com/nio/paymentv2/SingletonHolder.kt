/*
 * The instance is built once, when the object is first used.
 */
package com.nio.paymentv2

/**
 * Holds the one PaymentSdk.
 */
internal object SingletonHolder {
    private val INSTANCE = PaymentSdk()

    fun getInstance() = INSTANCE
}
