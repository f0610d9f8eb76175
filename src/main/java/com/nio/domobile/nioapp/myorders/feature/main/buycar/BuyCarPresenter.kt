/*
 * Presenter of the car purchase list; only the list request is specific, and the rest comes from
 * OrderListPresenter.
 */
package com.nio.domobile.nioapp.myorders.feature.main.buycar

import com.nio.domobile.nioapp.myorders.data.bean.BaseOrderResponse
import com.nio.domobile.nioapp.myorders.data.bean.BuyCarOrderResponse
import com.nio.domobile.nioapp.myorders.feature.main.base.IOrderListContract
import com.nio.domobile.nioapp.myorders.feature.main.base.OrderListPresenter
import io.reactivex.Observable

class BuyCarPresenter(view: IOrderListContract.View<BuyCarOrderResponse>) : OrderListPresenter<BuyCarOrderResponse>(view) {
    /**
     * Sends params unchanged to the fixed car purchase path.
     */
    override fun fetchOrders(params: Map<String, String>): Observable<BaseOrderResponse<BuyCarOrderResponse>> =
        repository.getBuyCarOrders(params)
}
