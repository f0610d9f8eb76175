/*
 * Wraps two battery-rental calls and converts their replies into the shapes the introduce page
 * uses, keeping each reply's result code and message.
 */
package com.nio.app.br.api

import cn.com.valrenia.calrario.kit.vehiclelist.VehicleListItem
import cn.com.valrenia.calrario.kit.vehiclelist.api.VehicleProfile
import com.nio.app.br.bean.BrValueConfigRequestBean
import com.nio.app.network.BaseResponse
import io.reactivex.Observable
import org.json.JSONObject

/** The introduce page's calls: the key-value config and, without the vehicle service, the vehicles. */
object BatteryServiceSearchRetrofit {

    fun fetchKeyValueConfig(config: List<BrValueConfigRequestBean>): Observable<BaseResponse<JSONObject>> =
        BrApi.get().keyValue(config).map { BaseResponse(it.resultCode, message = it.message, resultData = it.resultData?.let { o -> JSONObject(o.toString()) }) }

    fun fetchVehicleList(): Observable<BaseResponse<ArrayList<VehicleListItem>>> =
        BrApi.get().vehicles().map { reply ->
            BaseResponse(reply.resultCode, message = reply.message, resultData = reply.resultData?.mapTo(ArrayList()) {
                // A vehicle without an id gets an empty string instead of null.
                VehicleListItem(VehicleProfile(vehicleId = it.vId ?: "", name = it.name))
            })
        }
}
