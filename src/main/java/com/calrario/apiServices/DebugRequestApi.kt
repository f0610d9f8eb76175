/*
 * Retrofit interface whose GET fetch takes a full URL; fetchText gets the service from NNetwork
 * and maps each body to its text.
 */
package com.calrario.apiServices

import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit.nio.NNetwork
import retrofit2.http.GET
import retrofit2.http.Url

interface DebugRequestApi {

    @GET
    fun fetch(@Url url: String): Observable<ResponseBody>

    companion object {
        fun fetchText(url: String): Observable<String> =
            (NNetwork.with().getService(DebugRequestApi::class.java) as DebugRequestApi)
                .fetch(url)
                .map { responseBody -> responseBody.string() }
    }
}
