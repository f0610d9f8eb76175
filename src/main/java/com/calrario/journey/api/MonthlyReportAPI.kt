/*
 * Retrofit request for one vehicle's reports of one month, both sent as query parameters and
 * answered as a BaseModel wrapping MonthlyReportList.
 */
package com.calrario.journey.api

import cn.com.evsano.base.model.BaseModel
import com.calrario.journey.bean.MonthlyReportList
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/** The monthly trip reports of a vehicle. */
interface MonthlyReportAPI {
    @GET("/api/1/journey/monthly_report")
    fun getMonthlyReport(@Query("vehicle_id") vehicleId: String, @Query("month") month: String): Observable<BaseModel<MonthlyReportList>>
}
