/*
 * Retrofit declaration of the GET request that returns one vehicle's widget data, wrapped in
 * BaseModel and emitted as an RxJava Observable.
 */
package com.calrario.app.widget.api

import cn.com.evsano.base.model.BaseModel

import com.calrario.app.widget.model.WidgetData

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface AppWidgetAPI {

    @GET("/app/api/icar/v2/widget/info")
    fun fetchWidgetData(@Query("vehicle_id") vehicleId: String): Observable<BaseModel<WidgetData>>

}
