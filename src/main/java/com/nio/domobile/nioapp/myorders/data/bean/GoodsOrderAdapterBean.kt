/*
 * One bought item inside GoodsOrderResponse.goods; GoodsOrderAdapter shows its goodsName and
 * count.
 */
package com.nio.domobile.nioapp.myorders.data.bean

/**
 * A goods line of a goods order.
 */
class GoodsOrderAdapterBean : BaseBean() {
    var goodsName: String? = null
    var picUrl: String? = null
    var count: Int? = null
    var price: Double? = null
}
