/*
 * A car purchase order as the server sends it; BuyCarAdapter shows carName, options and orderNo.
 */
package com.nio.domobile.nioapp.myorders.data.bean

/**
 * A car purchase order with its chosen options.
 */
class BuyCarOrderResponse : BaseBean() {
    var orderNo: String? = null
    var orderType: String? = null
    var orderStatusName: String? = null
    var carName: String? = null
    var createTime: Long? = null
    var options: List<CarOption>? = null
}
