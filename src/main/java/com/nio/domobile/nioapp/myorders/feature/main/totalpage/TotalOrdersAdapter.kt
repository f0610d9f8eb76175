/*
 * Rows of the all-orders list show name and status on the first line and order number and creation
 * time on the second, with nulls shown as blanks. A tap hands the order back to its fragment so
 * that one order is reloaded.
 */
package com.nio.domobile.nioapp.myorders.feature.main.totalpage

import com.nio.domobile.base.utils.DateUtil
import com.nio.domobile.nioapp.myorders.data.bean.ServiceOrderVoResponse
import com.nio.domobile.nioapp.myorders.feature.main.base.BaseOrderAdapter

/**
 * All orders; a tap reads the tapped order again.
 */
class TotalOrdersAdapter(list: MutableList<ServiceOrderVoResponse>, private val fragment: TotalOrdersFragment) :
    BaseOrderAdapter<ServiceOrderVoResponse>(list) {

    override fun title(item: ServiceOrderVoResponse) = "${item.orderName ?: ""}  ${item.orderStatusName ?: ""}"

    override fun detail(item: ServiceOrderVoResponse) = "${item.orderNo ?: ""}  ${DateUtil.formatMinute(item.createTime)}"

    override fun onItemClick(item: ServiceOrderVoResponse) {
        fragment.refreshItem(item)
    }
}
