/*
 * Retrofit declarations for the tab's endpoints, created through NIONetwork, with a companion that
 * callers use instead of the interface. Every call goes through unwrap, which subscribes on the IO
 * scheduler and delivers on the main thread. It also turns a reply that is not successful into an
 * IllegalStateException carrying the reply's message, so success handlers see only successful
 * replies.
 */
package com.nio.app.favoritecar.data.api

import cn.com.evsano.data.api.NIONetwork
import com.nio.app.favoritecar.data.bean.OrderBlockBean
import com.nio.app.favoritecar.data.bean.PageInfoBean
import com.nio.app.network.BaseResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The my-car tab's calls to the app's back end. */
interface MyCarApi {
    @GET("api/1/mycar/orders")
    fun getOrders(@Query("account") account: String?): Observable<BaseResponse<List<OrderBlockBean>>>

    @GET("api/1/mycar/page")
    fun getPage(@Query("car_type") carType: String?, @Query("order_no") orderNo: String?): Observable<BaseResponse<PageInfoBean>>

    /**
     * Form-encoded, so the account and the order number go in the POST body rather than in the
     * query.
     */
    @FormUrlEncoded
    @POST("api/1/mycar/conf/delete")
    fun deleteConf(@Field("account") account: String?, @Field("order_no") orderNo: String): Observable<BaseResponse<Any>>

    companion object {
        // A new proxy for each call; it is private, so callers go through the helpers below.
        private fun get(): MyCarApi = NIONetwork.getInstance().create(MyCarApi::class.java)

        /** The reply's code on the main thread; a failed reply gives an error. */
        private fun <T> unwrap(reply: Observable<BaseResponse<T>>): Observable<BaseResponse<T>> = reply
            .map { if (it.isSuccess()) it else throw IllegalStateException(it.message) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // Throwing inside unwrap's map makes the stream emit onError. A successful reply with no
        // data gives an empty list, so the tab then shows no title cards.
        fun orders(account: String?): Observable<List<OrderBlockBean>> = unwrap(get().getOrders(account)).map { it.resultData ?: emptyList() }

        fun page(carType: String?, orderNo: String?): Observable<PageInfoBean> = unwrap(get().getPage(carType, orderNo)).map { it.resultData!! }

        // The reply passes through unchanged; callers only learn that the delete succeeded.
        fun deleteConf(account: String?, orderNo: String): Observable<Any> = unwrap(get().deleteConf(account, orderNo)).map { it }
    }
}
