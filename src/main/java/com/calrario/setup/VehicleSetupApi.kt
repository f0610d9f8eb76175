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
}

class VehicleSetupInfo(
    @SerializedName("nickname") val nickname: String? = null,
    @SerializedName("plate_number") val plateNumber: String? = null,
    @SerializedName("status_notify") val statusNotify: Boolean = false,
    @SerializedName("residence") val residence: Poi? = null,
    @SerializedName("vehicle_status") val vehicleStatus: VehicleSummarizedStatus? = null
)

/** A refused reply becomes a [ServiceException] carrying the server's message. */
fun <T> Observable<BaseModel<T>>.unwrap(): Observable<T> = map {
    if (!it.isSuccess || it.data == null) throw ServiceException(0, it)
    it.data
}
