/*
 * A goods order as the server sends it; GoodsOrderAdapter lists its goods lines by name and count.
 */
package com.nio.domobile.nioapp.myorders.data.bean

/**
 * A goods order: one order number with its goods lines.
 */
class GoodsOrderResponse : BaseBean() {
    var orderNo: String? = null
    var orderType: String? = null
    var orderStatusName: String? = null
    var createTime: Long? = null
    var payAmount: Double? = null
    var goods: List<GoodsOrderAdapterBean>? = null
}
