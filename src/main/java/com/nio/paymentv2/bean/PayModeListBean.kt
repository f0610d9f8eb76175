/*
 * A plain holder whose payMode stays null until it is set.
 */
package com.nio.paymentv2.bean

/**
 * One pay method an order may be paid with (its pay-mode code).
 */
class PayModeListBean {
    var payMode: String? = null
}
