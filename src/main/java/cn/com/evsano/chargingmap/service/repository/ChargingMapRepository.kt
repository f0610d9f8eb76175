/*
 * Wraps the map endpoints in LiveData. Each public method starts one Rx call and returns a fresh
 * MutableLiveData, which two subscribers fill with a value Result on success or an error Result on
 * failure. Most methods go through answer, which passes the payload on unchanged, while
 * getPowerCharger maps the station detail reply to its station field. ChargingMapApi calls are
 * created from the network singleton, and swap and station calls go through PEApi. Nothing is
 * cached, so every call goes to the network again.
 */
package cn.com.evsano.chargingmap.service.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.com.evsano.base.Rx2Helper
import cn.com.evsano.base.model.BaseModel
import cn.com.evsano.chargingmap.Result
import cn.com.evsano.chargingmap.service.model.LocationDetail
import cn.com.evsano.chargingmap.service.model.RecommendResource
import cn.com.evsano.chargingmap.service.repository.response.ResultValueNullSubscriber
import cn.com.evsano.chargingmap.service.repository.response.ResultValueSubscriber
import cn.com.evsano.chargingmap.service.model.PowerCharger
import cn.com.evsano.chargingpile.data.api.PEApi
import cn.com.evsano.chargingpile.data.model.ChargerStationDetailWithComment
import cn.com.evsano.chargingpile.data.model.PoiSuggestData
import cn.com.evsano.chargingpile.data.model.PowerSwapInfo
import cn.com.evsano.chargingpile.data.model.PowerSwapScanData
import cn.com.evsano.data.api.NIONetwork
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/** The charging map's requests; each answers once, as a Result, on the main thread. */
class ChargingMapRepository {

    /**
     * A Retrofit interface; its paths are relative to the base URL of the service that creates it.
     */
    interface ChargingMapApi {
        /**
         * Retrofit drops null query values, so a null types here, or a null city in suggest, sends
         * no parameter at all.
         */
        @GET("pe/app/map/v1/resources")
        fun getResources(@Query("latitude") lat: Double, @Query("longitude") lng: Double,
                         @Query("sort") sort: String, @Query("types") types: String?): Observable<BaseModel<List<RecommendResource>>>

        @GET("pe/app/map/v1/suggest")
        fun suggest(@Query("keywords") keywords: String, @Query("city") city: String?): Observable<BaseModel<PoiSuggestData>>

        @GET("pe/app/map/v1/around_distance")
        fun aroundDistance(): Observable<BaseModel<Int>>

        @GET("pe/app/map/v1/location_detail")
        fun locationDetail(@Query("latitude") lat: Double, @Query("longitude") lng: Double): Observable<BaseModel<LocationDetail>>
    }

    /**
     * A custom getter, so every access asks the network singleton to create the service again;
     * each request builds its own.
     */
    private val api: ChargingMapApi
        get() = NIONetwork.getInstance().createService(ChargingMapApi::class.java)

    /** The resources around a place (of the kinds given, else all), in the order the sort asks (by recommendation or price). */
    fun getResources(lat: Double, lng: Double, sort: String, types: String?): LiveData<Result<List<RecommendResource>>> =
        answer(api.getResources(lat, lng, sort, types))

    /** The destinations and resources whose names hold the words, in the city (any city if null). */
    fun suggest(keywords: String, city: String?): LiveData<Result<PoiSuggestData>> = answer(api.suggest(keywords, city))

    /** How far around a picked place (in metres) resources are shown. */
    fun aroundDistance(): LiveData<Result<Int>> = answer(api.aroundDistance())

    /** The city, area and address the back end gives for a place. */
    fun locationDetail(lat: Double, lng: Double): LiveData<Result<LocationDetail>> = answer(api.locationDetail(lat, lng))

    /**
     * A swap station's info for a route stop. The route id, place and source are not sent: the
     * facade's swap call takes only the station.
     */
    fun getPowerSwap(id: String, routeId: String?, lat: Double?, lng: Double?, source: String): LiveData<Result<PowerSwapInfo>> =
        answer(PEApi.fetchPowerSwapInfo(id))

    /** Asks the swap station for a swap (the order it opens). */
    fun getPowerSwapScanData(id: String): LiveData<Result<PowerSwapScanData>> = answer(PEApi.operatePowerSwap(id))

    /** A charging station's card data, asked of the station's page call with the source given. */
    fun getPowerCharger(groupId: String, routeId: String?, connectorId: String?, deviceId: String?, plug: Boolean,
                        lat: Double?, lng: Double?, source: String): LiveData<Result<PowerCharger>> {
        // A fresh holder for each call; no request handle is kept, so the call cannot be cancelled
        // from here.
        val result = MutableLiveData<Result<PowerCharger>>()
        // The mapping keeps only the station part of the station-detail reply; the rest of the
        // reply is dropped.
        PEApi.fetchChargerStationDetail(groupId, source).compose(Rx2Helper.handleResult())
            .compose(Rx2Helper.applySchedulers())
            .subscribe(ResultValueSubscriber<ChargerStationDetailWithComment, PowerCharger>(result) { it.station }, ResultValueNullSubscriber(result))
        return result
    }

    /**
     * The shared path for calls whose payload is the result itself: the BaseModel goes through
     * handleResult and applySchedulers, and the identity mapping hands T on as it is.
     */
    private fun <T> answer(call: Observable<BaseModel<T>>): LiveData<Result<T>> {
        val result = MutableLiveData<Result<T>>()
        call.compose(Rx2Helper.handleResult())
            .compose(Rx2Helper.applySchedulers())
            .subscribe(ResultValueSubscriber(result) { it }, ResultValueNullSubscriber(result))
        // Returned at once, before any answer, so observers see nothing until the request ends.
        return result
    }
}
