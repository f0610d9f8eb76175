/*
 * A plain holder; signList stays null until it is set.
 */
package com.nio.paymentsdk.bean

/**
 * The user's agreements, one a sign mode.
 */
class PaySignListBean {
    var signList: List<PaySignBean>? = null
}
