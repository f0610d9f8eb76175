/*
 * A plain mutable holder; every field starts null or zero.
 */
package com.nio.paymentsdk.bean

/**
 * One pay channel of a scene's auto-pay list, in the order it is tried.
 */
class AutoPayChannelBean {
    var id: Int = 0
    var channelName: String? = null
    var payMode: String? = null
    var signStatus: String? = null
}
