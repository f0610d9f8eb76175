/*
 * Reaches the summon side-detection setting of the vehicle profile over the TSP Retrofit client: a
 * read, a direct profile write, and a write sent as a vehicle command. VehicleProfileApi builds
 * the service on every call and returns the Observables without subscribing, so nothing is sent
 * until a caller subscribes. NBSConfig falls back to sideDetectOn false when the field is absent.
 */
package com.calrario.vehicleProfile

import cn.com.evsano.base.model.BaseModel
import com.calrario.cmd.center.CmdResBean
import com.calrario.common.TspNioNetworkHelper
import com.google.gson.annotations.SerializedName
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/** The vehicle's summon settings. */
data class NBSConfig(@SerializedName("side_detect_on") val sideDetectOn: Boolean = false)

interface VehicleProfileRetrofitApi {

    @GET("/api/1/vehicle/{vehicle_id}/profile/nbs_config")
    fun getNbsConfig(@Path("vehicle_id") vehicleId: String): Observable<BaseModel<NBSConfig>>

    @POST("/api/1/vehicle/{vehicle_id}/profile/nbs_config")
    @FormUrlEncoded
    fun setNbsConfig(
        @Path("vehicle_id") vehicleId: String,
        @Field("account_id") accountId: String,
        @Field("side_detect_on") sideDetectOn: Boolean
    ): Observable<BaseModel<NBSConfig>>

    /**
     * The command endpoint adds user_evoke and a fixed request-type header, and its reply wraps a
     * command result that may be null.
     */
    @POST("/api/1/vehicle/{vehicle_id}/command/set_nbs_side_detect")
    @FormUrlEncoded
    @Headers("X-Requested-Type: RemoveDeviceId")
    fun setNbsSideDetect(
        @Path("vehicle_id") vehicleId: String,
        @Field("account_id") accountId: String,
        @Field("side_detect_on") sideDetectOn: Boolean,
        @Field("user_evoke") isUserEvoke: Boolean
    ): Observable<BaseModel<CmdResBean?>>
}

/** The vehicle's profile settings: the summon's side-collision detection, set at once or as a vehicle command. */
object VehicleProfileApi {

    /**
     * Creates a new service object on every call; nothing is cached here.
     */
    private fun api() = TspNioNetworkHelper.getTspRetrofit().create(VehicleProfileRetrofitApi::class.java)

    fun getConfig(vehicleId: String) = api().getNbsConfig(vehicleId)

    /**
     * isSet is sent as side_detect_on.
     */
    fun setConfig(vehicleId: String, accountId: String, isSet: Boolean) = api().setNbsConfig(vehicleId, accountId, isSet)

    fun setConfigCommand(vehicleId: String, accountId: String, isSet: Boolean, isUserEvoke: Boolean) =
        api().setNbsSideDetect(vehicleId, accountId, isSet, isUserEvoke)
}
