/*
 * Reads and writes a vehicle's licence on one path: GET fetches it and a form-encoded POST submits
 * it. Both return the BaseModel envelope, which the form view model strips with wrapBaseModel and
 * filterResult.
 */
package com.calrario.ocr.api

import cn.com.evsano.base.model.BaseModel
import com.calrario.ocr.bean.VLicenseBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** A vehicle's licence on the vehicle service. */
interface VLicenseApi {
    @GET("/api/1/vehicle/license")
    fun getLicense(@Query("vehicle_id") vehicleId: String): Observable<BaseModel<VLicenseBean>>

    @FormUrlEncoded
    @POST("/api/1/vehicle/license")
    fun submit(@Field("vehicle_id") vehicleId: String, @Field("plate_no") plateNo: String, @Field("vin") vin: String,
               @Field("use_character") useCharacter: String, @Field("front_img") frontImg: String,
               @Field("back_img") backImg: String): Observable<BaseModel<VLicenseBean>>
}
