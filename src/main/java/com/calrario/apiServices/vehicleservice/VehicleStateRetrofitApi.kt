/*
 * Declares the summarized status read. Its reply type matches the input of vehicleStatusMapper,
 * which writes the reply's data out as the status store's record.
 */
package com.calrario.apiServices.vehicleservice

import cn.com.evsano.base.model.BaseModel
import com.calrario.vehiclestatus.bean.VehicleSummarizedStatus
import com.google.gson.annotations.SerializedName
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The vehicle service's status reads. */
interface VehicleStateRetrofitApi {

    /**
     * The VIN fills the path, and vehicleIds goes as a single query value.
     */
    @GET("/api/1/vehicle/{vin}/status/summarized")
    fun getSummarizedStatus(
        @Path("vin") vin: String,
        @Query("vehicle_ids") vehicleIds: String
    ): Observable<BaseModel<VehicleSummarizedStatus>>

    /** The vehicle's purchase order, shown beside its status before delivery. */
    data class Order(
        @SerializedName("order_no") val orderNo: String? = null,
        @SerializedName("status") val status: String? = null
    )
}
