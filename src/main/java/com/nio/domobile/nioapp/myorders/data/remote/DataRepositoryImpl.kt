/*
 * Runs each DataRepository request against OrderApi, moving the work to Schedulers.io and the
 * answer to the Android main thread.
 */
package com.nio.domobile.nioapp.myorders.data.remote

import com.nio.domobile.nioapp.myorders.OrderSdkRetrofitHelper
import com.nio.domobile.nioapp.myorders.data.DataRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Each call goes to the order server on an IO thread and answers on the main thread; the service
 * is made for each call, so it follows the server setting as it is then.
 */
class DataRepositoryImpl : DataRepository {

    /**
     * This is a getter, not a stored value: each read asks OrderSdkRetrofitHelper for a helper and
     * creates a new OrderApi.
     */
    private val api: OrderApi
        get() = OrderSdkRetrofitHelper.instance.invoke().create(OrderApi::class.java)

    /**
     * subscribeOn puts the network call on an IO thread, and observeOn delivers onNext and onError
     * on the main thread, where the presenters touch views.
     */
    private fun <T> Observable<T>.onMain(): Observable<T> = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun getTotalOrders(params: Map<String, String>) = api.getTotalOrders(params).onMain()

    /**
     * url passes through unchanged as the request's full or relative path.
     */
    override fun getGoodsOrders(url: String, params: Map<String, String>) = api.getGoodsOrders(url, params).onMain()

    override fun getBuyCarOrders(params: Map<String, String>) = api.getBuyCarOrders(params).onMain()

    override fun getTabs() = api.getTabs().onMain()

    override fun getServiceOrderByOrderNo(params: Map<String, String>) = api.getServiceOrderByOrderNo(params).onMain()

    override fun getBuyCarOrderByOrderNo(params: Map<String, String>) = api.getBuyCarOrderByOrderNo(params).onMain()

    override fun getGoodsOrderByOrderNo(params: Map<String, String>) = api.getGoodsOrderByOrderNo(params).onMain()
}
