/*
 * Asks the server which city a latitude and longitude fall in, for founding a community.
 */
package com.nio.moments.net

import cn.com.evsano.base.model.BaseModel
import com.nio.moments.entity.est.EstablishCityInfo
import io.reactivex.Observable
import retrofit.nio.NNetwork
import retrofit.nio.rx2.filterResult
import retrofit.nio.rx2.ioMain
import retrofit.nio.rx2.wrapBaseModel
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The city a new community is founded in, found by the server from a position.
 */
object EstablishCall {

    interface Api {
        /**
         * Retrofit sends lat and lng as query parameters of this GET.
         */
        @GET("app/api/moments/v1/establish/city")
        fun getCity(@Query("lat") lat: Double, @Query("lng") lng: Double): Observable<BaseModel<EstablishCityInfo>>
    }

    fun getEstablishCity(lat: Double, lng: Double): Observable<EstablishCityInfo> {
        // The raw answer passes through wrapBaseModel, ioMain and filterResult(false) before the
        // caller subscribes.
        return NNetwork.getInstance().create(Api::class.java).getCity(lat, lng)
            .wrapBaseModel().ioMain().filterResult(false)
    }
}
