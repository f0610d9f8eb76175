/*
 * Retrofit declarations of the order server's GET requests. Each params map becomes query
 * parameters, and every answer is a BaseOrderResponse.
 */
package com.nio.domobile.nioapp.myorders.data.remote

import com.nio.domobile.nioapp.myorders.data.bean.BaseOrderResponse
import com.nio.domobile.nioapp.myorders.data.bean.BuyCarOrderResponse
import com.nio.domobile.nioapp.myorders.data.bean.GoodsOrderResponse
import com.nio.domobile.nioapp.myorders.data.bean.ServiceOrderVoResponse
import com.nio.domobile.nioapp.myorders.data.bean.TabsBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface OrderApi {
    @GET("myorders/v1/orders")
    fun getTotalOrders(@QueryMap params: Map<String, String>): Observable<BaseOrderResponse<ServiceOrderVoResponse>>

    @GET
    fun getGoodsOrders(@Url url: String, @QueryMap params: Map<String, String>): Observable<BaseOrderResponse<GoodsOrderResponse>>

    @GET("myorders/v1/buycar/orders")
    fun getBuyCarOrders(@QueryMap params: Map<String, String>): Observable<BaseOrderResponse<BuyCarOrderResponse>>

    @GET("myorders/v1/tabs")
    fun getTabs(): Observable<BaseOrderResponse<TabsBean>>

    /**
     * Three methods share this path and differ only in the type the answer's data is parsed into,
     * so the caller picks the one that matches the order.
     */
    @GET("myorders/v1/order")
    fun getServiceOrderByOrderNo(@QueryMap params: Map<String, String>): Observable<BaseOrderResponse<ServiceOrderVoResponse>>

    @GET("myorders/v1/order")
    fun getBuyCarOrderByOrderNo(@QueryMap params: Map<String, String>): Observable<BaseOrderResponse<BuyCarOrderResponse>>

    @GET("myorders/v1/order")
    fun getGoodsOrderByOrderNo(@QueryMap params: Map<String, String>): Observable<BaseOrderResponse<GoodsOrderResponse>>
}
