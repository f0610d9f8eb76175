/*
 * Fills the base order rows for goods orders: the order number and status form the title, followed
 * by one line per goods item and the time.
 */
package com.nio.domobile.nioapp.myorders.feature.main.adapter

import com.nio.domobile.base.utils.DateUtil
import com.nio.domobile.nioapp.myorders.data.bean.GoodsOrderResponse
import com.nio.domobile.nioapp.myorders.data.bean.TotalGoodsOrderAdapterBean
import com.nio.domobile.nioapp.myorders.feature.main.base.BaseOrderAdapter
import com.nio.domobile.nioapp.myorders.feature.main.goodsall.GoodsRefreshListener

/**
 * Goods orders, each with its goods lines; a tap reads the order again through refresh.
 */
class GoodsOrderAdapter(list: MutableList<GoodsOrderResponse>) : BaseOrderAdapter<GoodsOrderResponse>(list) {

    override fun title(item: GoodsOrderResponse) = "${item.orderNo ?: ""}  ${item.orderStatusName ?: ""}"

    override fun detail(item: GoodsOrderResponse): String {
        // Without a shared TotalGoodsOrderAdapterBean the detail is blank; otherwise the order's
        // goods are stored on it before they are listed.
        val bean = TotalGoodsOrderAdapterBean.instance ?: return ""
        bean.goodsOrderList = item.goods ?: emptyList()
        // Example: Cup with count 2 and Pen with a null count give "Cup x2" and "Pen x0".
        val lines = bean.goodsOrderList.joinToString("\n") { "${it.goodsName ?: ""} x${it.count ?: 0}" }
        return "$lines\n${DateUtil.formatMinute(item.createTime)}"
    }

    override fun onItemClick(item: GoodsOrderResponse) {
        refresh?.onRefresh(item)
    }

    companion object {
        /**
         * One listener serves every GoodsOrderAdapter; while it is null, a tap does nothing.
         */
        var refresh: GoodsRefreshListener? = null
    }
}
