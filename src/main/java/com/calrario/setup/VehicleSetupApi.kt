/*
 * Declares the Retrofit calls for the vehicle's settings pages, together with the Gson reply types
 * and unwrap, which turns a BaseModel reply into its data. Every call returns an RxJava Observable
 * of BaseModel. The setters reply with the same VehicleSetupInfo type as query. The POST calls are
 * form encoded, with each argument sent as one field.
 */
package com.calrario.setup

import cn.com.evsano.base.model.BaseModel
import cn.com.evsano.data.api.exceptions.ServiceException
import cn.com.evsano.pe.data.model.Poi
import com.calrario.vehiclestatus.bean.VehicleSummarizedStatus
import com.google.gson.annotations.SerializedName
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The vehicle's own settings: its nickname, plate number, status notification and residence. */
interface VehicleSetupApi {
    @GET("/app/api/icar/v1/vehicle/setup")
    fun query(@Query("vehicle_id") vehicleId: String): Observable<BaseModel<VehicleSetupInfo>>

    @FormUrlEncoded
    @POST("/app/api/icar/v1/vehicle/nickname")
    fun setNickname(@Field("vehicle_id") vehicleId: String, @Field("nickname") nickname: String): Observable<BaseModel<VehicleSetupInfo>>

    @FormUrlEncoded
    @POST("/app/api/icar/v1/vehicle/status_notify")
    fun setStatusNotify(@Field("vehicle_id") vehicleId: String, @Field("enabled") enabled: Boolean): Observable<BaseModel<VehicleSetupInfo>>

    @FormUrlEncoded
    @POST("/app/api/icar/v1/vehicle/residence")
    fun setResidence(@Field("vehicle_id") vehicleId: String, @Field("poi_id") poiId: String?, @Field("poi_name") name: String?,
                     @Field("poi_address") address: String?, @Field("poi_lat") lat: Double, @Field("poi_lng") lng: Double): Observable<BaseModel<VehicleSetupInfo>>

    /** Places whose name or address holds the keyword (the place service). */
    @GET("/poi/v1/search")
    fun searchPlaces(@Query("keyword") keyword: String): Observable<BaseModel<List<Poi>>>

    @FormUrlEncoded
    @POST("/app/api/icar/v1/vehicle/plate_number")
    fun setPlateNumber(@Field("vehicle_id") vehicleId: String, @Field("plate_number") plateNumber: String): Observable<BaseModel<VehicleSetupInfo>>

    /** The users the vehicle is shared with. */
    @GET("/app/api/icar/v1/vehicle/auth/users")
    fun authUsers(@Query("vehicle_id") vehicleId: String): Observable<BaseModel<AuthUsers>>

    @GET("/app/api/icar/v1/vehicle/auth/options")
    fun authOptions(@Query("vehicle_id") vehicleId: String, @Query("account_id") accountId: String): Observable<BaseModel<AuthOptions>>

    /** A user's granted permissions, saved the first time ("save") or again ("update"), under the PIN. */
    @FormUrlEncoded
    @POST("/app/api/icar/v1/vehicle/auth/options/{action}")
    fun saveAuthOptions(@Path("action") action: String, @Field("vehicle_id") vehicleId: String, @Field("account_id") accountId: String,
                        @Field("pin_code_key_id") keyId: String, @Field("pin_code") encryptedPin: String, @Field("bio_key") bioKey: String?,
                        @Field("permissions") permissions: String): Observable<BaseModel<AuthOptions>>
}

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; Gson uses it, and
 * fields missing from the reply keep these defaults.
 */
class AuthUsers(
    @SerializedName("title") val title: String? = null,
    @SerializedName("sub_title") val subTitle: String? = null,
    @SerializedName("explain_url") val explainUrl: String? = null,
    @SerializedName("users") val users: List<AuthUser>? = null
)

class AuthUser(@SerializedName("account_id") val accountId: String, @SerializedName("name") val name: String?, @SerializedName("mobile") val mobile: String?)

class AuthOptions(
    @SerializedName("name") val name: String? = null,
    @SerializedName("mobile") val mobile: String? = null,
    @SerializedName("explain_url") val explainUrl: String? = null,
    @SerializedName("key_id") val keyId: String? = null,
    @SerializedName("options") val options: List<com.calrario.auth.api.bean.Permission>? = null
)

/**
 * Same pattern as above: a reply without status_notify reads as false.
 */
class VehicleSetupInfo(
    @SerializedName("nickname") val nickname: String? = null,
    @SerializedName("plate_number") val plateNumber: String? = null,
    @SerializedName("status_notify") val statusNotify: Boolean = false,
    @SerializedName("residence") val residence: Poi? = null,
    @SerializedName("vehicle_status") val vehicleStatus: VehicleSummarizedStatus? = null
)

/** A refused reply becomes a [ServiceException] carrying the server's message. */
fun <T> Observable<BaseModel<T>>.unwrap(): Observable<T> = map {
    /**
     * An Rx map may not emit null, so a missing body fails like a refusal. The code passed is
     * always 0, and the model goes along with it.
     */
    if (!it.isSuccess || it.data == null) throw ServiceException(0, it)
    it.data
}
