/*
 * A plain mutable holder; channels is null until set, and autoPay starts false.
 */
package com.nio.paymentsdk.bean

/**
 * A scene's auto-pay state: on or off, and its channels in order.
 */
class AutoPayChannelInfo {
    var sceneCode: String? = null
    var autoPay: Boolean = false
    var channels: List<AutoPayChannelBean>? = null
}
