/*
 * Built only through Builder; amount stays null when setAmount is never called.
 */
package com.nio.paymentsdk.bean

/**
 * What a payment asked for: the amount.
 */
class PayRequestInfo private constructor(val amount: Double?) {
    class Builder {
        private var amount: Double? = null

        fun setAmount(amount: Double): Builder {
            this.amount = amount
            return this
        }

        fun build() = PayRequestInfo(amount)
    }
}
