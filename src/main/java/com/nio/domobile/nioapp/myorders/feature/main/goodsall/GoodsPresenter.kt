package com.nio.domobile.nioapp.myorders.feature.main.goodsall

import com.nio.domobile.nioapp.myorders.data.bean.BaseOrderResponse
import com.nio.domobile.nioapp.myorders.data.bean.GoodsOrderResponse
import com.nio.domobile.nioapp.myorders.feature.main.base.IOrderListContract
import com.nio.domobile.nioapp.myorders.feature.main.base.OrderListPresenter
import io.reactivex.Observable

/**
 * Goods orders, read from the path its tab names.
 */
class GoodsPresenter(view: IOrderListContract.View<GoodsOrderResponse>) : OrderListPresenter<GoodsOrderResponse>(view) {
    private var url: String = ""

    fun updateUrl(url: String) {
        this.url = url
    }

    override fun fetchOrders(params: Map<String, String>): Observable<BaseOrderResponse<GoodsOrderResponse>> =
        repository.getGoodsOrders(url, params)
}
