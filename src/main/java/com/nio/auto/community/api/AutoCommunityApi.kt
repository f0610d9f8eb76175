/*
 * Declares the club endpoints for Retrofit and, in the companion, wraps each call so callers get
 * plain data on the main thread. Every helper builds the service from NIONetwork's shared
 * instance, runs the request on the io scheduler and unwraps the BaseResponse through data().
 */
package com.nio.auto.community.api

import cn.com.evsano.data.api.NIONetwork
import com.nio.app.network.BaseResponse
import com.nio.auto.community.model.CommunityTagListBean
import com.nio.auto.community.model.CreateCommunityAuth
import com.nio.datamodel.channel.PoiBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The club service: may the user create a club, its labels, nearby places, and creating one. */
interface AutoCommunityApi {
    @GET("api/1/community/club/auth")
    fun getCreateAuth(): Observable<BaseResponse<CreateCommunityAuth>>

    @GET("api/1/community/club/tags")
    fun getTags(): Observable<BaseResponse<CommunityTagListBean>>

    /**
     * Retrofit leaves a null keyword out of the query; pois() always passes null.
     */
    @GET("api/1/community/club/pois")
    fun getPois(@Query("keyword") keyword: String?): Observable<BaseResponse<List<PoiBean>>>

    @FormUrlEncoded
    @POST("api/1/community/club/create")
    fun create(@Field("name") name: String, @Field("tag_ids") tagIds: String, @Field("poi_id") poiId: String?): Observable<BaseResponse<Map<String, String>>>

    companion object {
        // A new service object is made on each helper call.
        private fun get(): AutoCommunityApi = NIONetwork.getInstance().create(AutoCommunityApi::class.java)

        /** The reply's data on the main thread; a failed reply is an error with its message. */
        private fun <T> Observable<BaseResponse<T>>.data(): Observable<T> = map {
            // A reply counts only when isSuccess() is true and resultData is set. Anything else
            // becomes an IllegalStateException carrying the reply's message, or an empty message,
            // and reaches the subscriber's error callback.
            if (it.isSuccess() && it.resultData != null) it.resultData else throw IllegalStateException(it.message ?: "")
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        // Each helper returns an Observable that sends nothing until it is subscribed.
        fun createAuth() = get().getCreateAuth().data()
        fun tags() = get().getTags().data()
        fun pois() = get().getPois(null).data()
        fun create(name: String, tagIds: String, poiId: String?) = get().create(name, tagIds, poiId).data()
    }
}
