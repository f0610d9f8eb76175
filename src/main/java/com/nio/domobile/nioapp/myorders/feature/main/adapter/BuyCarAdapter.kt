/*
 * Fills the base order rows for car purchase orders: the title comes from the car and status, the
 * detail from the options, number and time.
 */
package com.nio.domobile.nioapp.myorders.feature.main.adapter

import android.app.Activity
import com.nio.domobile.base.utils.DateUtil
import com.nio.domobile.nioapp.myorders.data.bean.BuyCarOrderResponse
import com.nio.domobile.nioapp.myorders.feature.main.base.BaseOrderAdapter
import com.nio.domobile.nioapp.myorders.feature.main.buycar.BuyCarOrdersFragment

/**
 * Car purchase orders with their options; a tap reads the order again.
 */
class BuyCarAdapter(list: MutableList<BuyCarOrderResponse>, private val activity: Activity?) : BaseOrderAdapter<BuyCarOrderResponse>(list) {

    /**
     * Set by BuyCarOrdersFragment.getAdapter; while it is null, a tap does nothing.
     */
    var fragment: BuyCarOrdersFragment? = null

    /**
     * Example: carName Car A and status Paid give "Car A  Paid", and null parts become empty.
     */
    override fun title(item: BuyCarOrderResponse) = "${item.carName ?: ""}  ${item.orderStatusName ?: ""}"

    override fun detail(item: BuyCarOrderResponse): String {
        val options = item.options?.joinToString(" / ") { it.desc ?: "" } ?: ""
        return "$options\n${item.orderNo ?: ""}  ${DateUtil.formatMinute(item.createTime)}"
    }

    override fun onItemClick(item: BuyCarOrderResponse) {
        // A tap while the activity is absent or finishing asks for nothing.
        if (activity != null && !activity.isFinishing) {
            fragment?.refreshItem(item)
        }
    }
}
