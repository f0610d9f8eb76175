/*
 * Declares the order server's requests as Observables of the wrapped answer: the order lists, the
 * tab setup, and single orders read again by order number.
 */
package com.nio.domobile.nioapp.myorders.data

import com.nio.domobile.nioapp.myorders.data.bean.BaseOrderResponse
import com.nio.domobile.nioapp.myorders.data.bean.BuyCarOrderResponse
import com.nio.domobile.nioapp.myorders.data.bean.GoodsOrderResponse
import com.nio.domobile.nioapp.myorders.data.bean.ServiceOrderVoResponse
import com.nio.domobile.nioapp.myorders.data.bean.TabsBean
import io.reactivex.Observable

interface DataRepository {
    fun getTotalOrders(params: Map<String, String>): Observable<BaseOrderResponse<ServiceOrderVoResponse>>

    /**
     * Goods lists take their path from the tab's url instead of a fixed one, and params become
     * query parameters.
     */
    fun getGoodsOrders(url: String, params: Map<String, String>): Observable<BaseOrderResponse<GoodsOrderResponse>>

    fun getBuyCarOrders(params: Map<String, String>): Observable<BaseOrderResponse<BuyCarOrderResponse>>

    /**
     * The tabs and filters arrive as the first item of the answer's page list.
     */
    fun getTabs(): Observable<BaseOrderResponse<TabsBean>>

    fun getServiceOrderByOrderNo(params: Map<String, String>): Observable<BaseOrderResponse<ServiceOrderVoResponse>>

    fun getBuyCarOrderByOrderNo(params: Map<String, String>): Observable<BaseOrderResponse<BuyCarOrderResponse>>

    fun getGoodsOrderByOrderNo(params: Map<String, String>): Observable<BaseOrderResponse<GoodsOrderResponse>>
}
