/*
 * Retrofit declarations for the lifestyle service and the vehicle list reply; each reply comes
 * wrapped in BaseModel.
 */
package com.calrario.apiServices

import cn.com.evsano.base.model.BaseModel
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/** The lifestyle service: a vehicle's configuration as sold. */
interface LifestyleApi {
    /**
     * The data stays raw JSON, which the car-config mapper writes back out as the store's record.
     * The token goes in the Authorization header on each call.
     */
    @GET("/api/1/lifestyle/car_config")
    fun getCarConfig(
        @Query("vin") vin: String,
        @Query("series_code") seriesCode: String,
        @Header("Authorization") accessToken: String
    ): Observable<BaseModel<JsonElement>>

    /**
     * Every field of JourneyRankConfig has a default, so Gson builds it through the no-arg
     * constructor and an absent enable reads false.
     */
    @GET("/api/1/lifestyle/journey/rank_config")
    fun getJourneyRankConfig(@Query("vehicle_id") vehicleId: String): Observable<BaseModel<JourneyRankConfig>>

    /** Whether the mileage ranking is open, and its page. */
    data class JourneyRankConfig(
        @SerializedName("enable") val enable: Boolean = false,
        @SerializedName("url") val url: String? = null
    )
}

/** The vehicles the user can switch between. */
data class VehicleSwitchResponseWrapper(
    @SerializedName("vehicles") val vehicles: List<cn.com.valrenia.calrario.kit.vehiclelist.api.VehicleProfile> = emptyList()
)
