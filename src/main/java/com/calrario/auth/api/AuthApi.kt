/*
 * Retrofit endpoint that authorizes a user on a vehicle by mobile number, posted as a form; its
 * data comes as an AddAuthResponse inside the common BaseModel envelope.
 */
package com.calrario.auth.api

import cn.com.evsano.base.model.BaseModel
import com.calrario.auth.api.bean.AddAuthResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The vehicle's authorized users. */
interface AuthApi {
    @FormUrlEncoded
    @POST("/api/1/vehicle/auth/add_by_phone")
    fun addByPhone(
        @Field("vehicle_id") vehicleId: String,
        @Field("mobile") mobile: String
    ): Observable<BaseModel<AddAuthResponse>>
}
