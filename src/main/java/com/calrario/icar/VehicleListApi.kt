/*
 * Retrofit declaration of the vehicle list request; VehicleListManagerClientImpl checks the
 * BaseModel's success before using the profiles.
 */
package com.calrario.icar

import cn.com.evsano.base.model.BaseModel
import cn.com.valrenia.calrario.kit.vehiclelist.api.VehicleProfile
import io.reactivex.Observable
import retrofit2.http.GET

/** The user's vehicles on the vehicle service. */
interface VehicleListApi {
    @GET("/api/1/vehicle/list")
    fun getVehicleList(): Observable<BaseModel<List<VehicleProfile>>>
}
