/*
 * Supplies the all-orders request to the shared list presenter. fetchOrders passes the query
 * parameters unchanged to the repository's getTotalOrders, and the base presenter does the rest.
 */
package com.nio.domobile.nioapp.myorders.feature.main.totalpage

import com.nio.domobile.nioapp.myorders.data.bean.BaseOrderResponse
import com.nio.domobile.nioapp.myorders.data.bean.ServiceOrderVoResponse
import com.nio.domobile.nioapp.myorders.feature.main.base.IOrderListContract
import com.nio.domobile.nioapp.myorders.feature.main.base.OrderListPresenter
import io.reactivex.Observable

class TotalOrdersPresenter(view: IOrderListContract.View<ServiceOrderVoResponse>) : OrderListPresenter<ServiceOrderVoResponse>(view) {
    override fun fetchOrders(params: Map<String, String>): Observable<BaseOrderResponse<ServiceOrderVoResponse>> =
        repository.getTotalOrders(params)
}
