/*
 * Declares the battery-rental HTTP calls as a Retrofit interface, each answering an Observable of
 * BaseResponse, and two extensions that turn such a reply into data or an error. get() asks
 * NIONetwork for an implementation. Callers such as BrServiceProvider then apply data() or done(),
 * so a refused reply reaches subscribers as an NServiceException.
 */
package com.nio.app.br.api

import cn.com.evsano.data.api.NIONetwork
import com.google.gson.JsonObject
import com.nio.app.br.bean.PickupStationsBean
import com.nio.app.br.bean.VehicleListItemBean
import com.nio.app.br.bean.request.BrSwapBody
import com.nio.app.br.bean.response.BrPayRes
import com.nio.app.br.bean.response.BrPreRelentRes
import com.nio.app.br.bean.response.BrSwapRes
import com.nio.app.br.bean.response.order.BrOrderDetail
import com.nio.app.network.BaseResponse
import io.reactivex.Observable
import retrofit.nio.rx2.Model
import retrofit.nio.rx2.NServiceException
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The battery-rental service of the back end. */
interface BrApi {
    @GET("api/1/br/vehicles")
    fun vehicles(): Observable<BaseResponse<List<VehicleListItemBean>>>

    /**
     * The body is left untyped and is serialized by the network client's converter; the introduce
     * page sends a list of module and key pairs.
     */
    @POST("api/1/br/config/key_value")
    fun keyValue(@Body keys: Any): Observable<BaseResponse<JsonObject>>

    @FormUrlEncoded
    @POST("api/1/br/order/create")
    fun createOrder(@Field("vehicle_id") vehicleId: String, @Field("resource_id") resourceId: String?, @Field("return_time") returnTime: Long?): Observable<BaseResponse<BrOrderDetail>>

    @GET("api/1/br/order/detail")
    fun orderDetail(@Query("order_id") orderId: String): Observable<BaseResponse<BrOrderDetail>>

    @FormUrlEncoded
    @POST("api/1/br/order/pay")
    fun pay(@Field("order_id") orderId: String, @Field("amount") amount: Double, @Field("pay_id") payId: String?): Observable<BaseResponse<BrPayRes>>

    @FormUrlEncoded
    @POST("api/1/br/order/cancel")
    fun cancel(@Field("order_id") orderId: String): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("api/1/br/order/confirm")
    fun confirm(@Field("order_id") orderId: String): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("api/1/br/order/invoice")
    fun invoice(@Field("order_id") orderId: String, @Field("serial_no") serialNo: String): Observable<BaseResponse<Any>>

    /**
     * Unlike the form calls, this one sends BrSwapBody as the request body.
     */
    @POST("api/1/br/order/swap")
    fun swap(@Body body: BrSwapBody): Observable<BaseResponse<BrSwapRes>>

    @FormUrlEncoded
    @POST("api/1/br/order/relent")
    fun relent(@Field("order_id") orderId: String): Observable<BaseResponse<BrPayRes>>

    @GET("api/1/br/order/pre_relent")
    fun preRelent(@Query("order_id") orderId: String): Observable<BaseResponse<BrPreRelentRes>>

    /**
     * Retrofit leaves a null lastId or cityCode out of the query.
     */
    @GET("api/1/br/stations")
    fun stations(@Query("vehicle_id") vehicleId: String, @Query("phase") phase: String, @Query("last_id") lastId: String?, @Query("city_code") cityCode: Int?): Observable<BaseResponse<PickupStationsBean>>

    @FormUrlEncoded
    @POST("api/1/br/vehicle/poi")
    fun sendPoi(@Field("vehicle_id") vehicleId: String, @Field("name") name: String?, @Field("lat") lat: Double?, @Field("lon") lon: Double?): Observable<BaseResponse<Any>>

    @GET("api/1/br/cities")
    fun cities(): Observable<BaseResponse<List<com.nio.app.br.view.BrCity>>>

    companion object {
        // Calls create on each use rather than keeping one instance.
        fun get(): BrApi = NIONetwork.getInstance().create(BrApi::class.java)
    }
}

/** A reply's data; a refused reply fails with its code and message. */
internal fun <T> Observable<BaseResponse<T>>.data(): Observable<T> = flatMap {
    // A successful reply with no data is also turned into an error, carrying the reply's own code
    // and message.
    if (it.isSuccess() && it.resultData != null) Observable.just(it.resultData)
    else Observable.error(NServiceException(Model<T>(it.resultCode, it.message)))
}

/** Success or the refusal, for the calls that answer no data (never an item). */
internal fun <T> Observable<BaseResponse<T>>.done(): Observable<Void> = flatMap {
    // Success completes without emitting, so subscribers react in onComplete; any data in the
    // reply is dropped.
    if (it.isSuccess()) Observable.empty<Void>()
    else Observable.error(NServiceException(Model<T>(it.resultCode, it.message)))
}
