/*
 * Each list fragment receives one in its arguments, and MyOrdersActivity picks the fragment by
 * type.
 */
package com.nio.domobile.nioapp.myorders.data.bean

/**
 * A tab of my orders: its name, its kind ("goods" or "buycar") and the list's path on the server.
 */
class Tab : BaseBean() {
    var name: String? = null
    var type: String? = null
    var url: String? = null
}
