/*
 * Declares the QR status call as a form-encoded POST. The three values go as form fields, not as
 * query parameters.
 */
package com.calrario.apiServices

import cn.com.evsano.base.model.BaseModel
import com.calrario.vehicleactive.api.UpdateVehicleQrResult
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The account service's QR login: a car or a watch shows a code, the phone answers for it. */
interface PoseidonRetrofitApi {
    /**
     * Kotlin callers that leave out source send "vehicle".
     */
    @FormUrlEncoded
    @POST("/api/1/poseidon/qr/status")
    fun updateQrStatus(
        @Field("qr_code") qrCode: String,
        @Field("status") status: String,
        @Field("source") source: String = "vehicle"
    ): Observable<BaseModel<UpdateVehicleQrResult>>
}
