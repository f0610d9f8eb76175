/*
 * Presenter of the goods list: each request adds the saved filter choice to the paging params and
 * goes to the tab's path.
 */
package com.nio.domobile.nioapp.myorders.feature.main.goodsall

import com.nio.domobile.DomobileSdk
import com.nio.domobile.nioapp.myorders.data.bean.BaseOrderResponse
import com.nio.domobile.nioapp.myorders.data.bean.GoodsOrderResponse
import com.nio.domobile.nioapp.myorders.feature.main.base.IOrderListContract
import com.nio.domobile.nioapp.myorders.feature.main.base.OrderListPresenter
import com.nio.domobile.nioapp.myorders.feature.main.helper.MyOrderHelper
import io.reactivex.Observable

/**
 * Goods orders, read from the path its tab names, with the statuses chosen in the filter sheet.
 */
class GoodsPresenter(view: IOrderListContract.View<GoodsOrderResponse>) : OrderListPresenter<GoodsOrderResponse>(view) {
    /**
     * Empty until updateUrl is called.
     */
    private var url: String = ""

    fun updateUrl(url: String) {
        this.url = url
    }

    override fun fetchOrders(params: Map<String, String>): Observable<BaseOrderResponse<GoodsOrderResponse>> {
        val context = DomobileSdk.instance.context
        // Without an SDK context, no saved filter is read.
        val ids = if (context == null) emptyList() else MyOrderHelper.getSelectedIds(context, FILTER_SP)
        // Example: saved ids 2 and 5 add filterIds=2,5, and with none saved the params are sent as
        // they are.
        return repository.getGoodsOrders(url, if (ids.isEmpty()) params else params + ("filterIds" to ids.joinToString(",")))
    }

    companion object {
        /**
         * Storage name shared with the FilterDialog in MyOrdersActivity, which saves the choice
         * read here.
         */
        const val FILTER_SP = "myorder_goods_filter"
    }
}
