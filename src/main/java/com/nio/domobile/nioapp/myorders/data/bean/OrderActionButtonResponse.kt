/*
 * A serializable name and action pair for an order's button.
 */
package com.nio.domobile.nioapp.myorders.data.bean

class OrderActionButtonResponse : BaseBean() {
    var name: String? = null
    var action: String? = null
}
