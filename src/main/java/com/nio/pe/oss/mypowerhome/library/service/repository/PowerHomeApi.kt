/*
 * Retrofit interface whose calls each return an Observable that emits the response once, with the
 * JSON body built from the given map.
 */
package com.nio.pe.oss.mypowerhome.library.service.repository

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The home-charger endpoints of the app's back end.
 */
interface PowerHomeApi {
    @POST("pe/app/private-charger/v1/chargers/{pilId}/pair")
    fun pair(@Path("pilId") pilId: String, @Body body: Map<String, String?>): Observable<ResponseBody>

    @POST("pe/app/private-charger/v1/chargers/{deviceId}/vehicle-identification")
    fun setVehicleIdentification(@Path("deviceId") deviceId: String, @Body body: Map<String, @JvmSuppressWildcards Any?>): Observable<Map<Any, Any?>>

    @POST("pe/app/private-charger/v1/chargers/{pilId}/auth-mode")
    fun setAuthMode(@Path("pilId") pilId: String, @Body body: Map<String, Boolean>): Observable<Map<Any, Any?>>
}
