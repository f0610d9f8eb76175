/*
 * Declares the communities service's HTTP calls as a Retrofit interface; each call returns an
 * Observable of a BaseModel around its payload.
 */
package com.nio.moments.net.api

import cn.com.evsano.base.model.BaseModel
import com.nio.moments.entity.ManagerRule
import com.nio.moments.entity.disc.DiscClassifies
import com.nio.moments.entity.disc.DiscMyCommunities
import com.nio.moments.entity.disc.DiscRecommendCommunities
import com.nio.moments.entity.disc.JoinCommunity
import com.nio.moments.entity.est.EstLabel
import com.nio.moments.entity.est.EstRule
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The communities' (moments) service.
 */
interface MomentsApi {

    /**
     * BaseModel<Void> carries no payload, so the answer is only success or failure.
     */
    @GET("app/api/moments/v1/permission")
    fun checkPermission(): Observable<BaseModel<Void>>

    /**
     * Every map entry becomes a query parameter.
     */
    @GET("app/api/moments/v1/my_communities")
    fun getMyCommunities(@QueryMap map: Map<String, String>): Observable<BaseModel<DiscMyCommunities>>

    /**
     * The name travels as a query parameter, and the answer has no payload.
     */
    @GET("app/api/moments/v1/group_name/check")
    fun checkGroupName(@Query("name") name: String): Observable<BaseModel<Void>>

    /** A JSON body, as the tags may be null. */
    @POST("app/api/moments/v1/tag/communities")
    fun getTagInfo(@Body map: Map<String, String?>): Observable<BaseModel<DiscMyCommunities>>

    /**
     * All keys go in one keys parameter, so the caller builds that string.
     */
    @GET("app/api/moments/v1/config")
    fun getKeyValueConfig(@Query("keys") keys: String): Observable<BaseModel<ManagerRule>>

    @GET("app/api/moments/v1/create_rule")
    fun getCreateRule(): Observable<BaseModel<EstRule>>

    /**
     * Like getMyCommunities, each map entry becomes a query parameter.
     */
    @GET("app/api/moments/v1/recommend")
    fun getRecommendCommunities(@QueryMap map: Map<String, String>): Observable<BaseModel<DiscRecommendCommunities>>

    @GET("app/api/moments/v1/identity_config")
    fun getIdentityConfig(): Observable<BaseModel<MutableList<Any>>>

    @FormUrlEncoded
    @POST("app/api/moments/v1/join")
    fun joinCommunity(@Field("community_id") communityId: String?): Observable<BaseModel<JoinCommunity>>

    @GET("app/api/moments/v1/label_config")
    fun getLabelConfig(): Observable<BaseModel<MutableList<EstLabel>>>

    @GET("app/api/moments/v1/classifies")
    fun getClassifiesLabel(): Observable<BaseModel<DiscClassifies>>
}
