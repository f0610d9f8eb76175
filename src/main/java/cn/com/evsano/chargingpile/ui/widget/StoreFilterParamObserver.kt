/*
 * Fills the battery fields of a RoutePlanningHeaderView from the vehicle battery list result. When
 * there is no result, it uses the "soc" and "battery_cap" entries of the params map, and failing
 * that the defaults of 100 and "70". The onNext and onError paths both end with updateBatteryInfo,
 * so the header always redraws after its values are set.
 */
package cn.com.evsano.chargingpile.ui.widget

import cn.com.evsano.base.model.BaseModel
import cn.com.evsano.chargingmap.service.model.VehicleBatteryDataModel
import cn.com.evsano.data.api.rx2.ConsumerObserver
import io.reactivex.disposables.Disposable

class StoreFilterParamObserver(private val headerView: RoutePlanningHeaderView, private val params: Map<String, String>?) : ConsumerObserver<List<VehicleBatteryDataModel>>() {

    public override fun onNext(t: List<VehicleBatteryDataModel>) {
        handleBatteryList(t)
    }

    override fun onSubscribe(d: Disposable) {
    }

    /**
     * Only the first list element is used; an empty list follows the same fallback as onError.
     */
    fun handleBatteryList(t: List<VehicleBatteryDataModel>) {
        if (t.size > 0 && t[0] != null) {
            try {
                headerView.vehicleBattery = t[0]
                RoutePlanningHeaderView.setSoc(headerView, headerView.vehicleBattery!!.soc)
                // This default stays when batteryCapSeries is not null but is not "0", "1" or "2".
                RoutePlanningHeaderView.setBatteryCap(headerView, "70")

                // The series code maps to a capacity, so "1" gives "84" and "2" gives "100". The
                // params value is only used when the series is null.
                if (headerView.vehicleBattery!!.batteryCapSeries != null) {
                    if (headerView.vehicleBattery!!.batteryCapSeries == "0") {
                        RoutePlanningHeaderView.setBatteryCap(headerView, "70")
                    } else if (headerView.vehicleBattery!!.batteryCapSeries == "1") {
                        RoutePlanningHeaderView.setBatteryCap(headerView, "84")
                    } else if (headerView.vehicleBattery!!.batteryCapSeries == "2") {
                        RoutePlanningHeaderView.setBatteryCap(headerView, "100")
                    }
                } else if (params != null && params["battery_cap"] != null) {
                    RoutePlanningHeaderView.setBatteryCap(headerView, params["battery_cap"].toString())
                }
            } catch (e: Exception) {

            }
        } else {
            // Both keys must be present, or the defaults are used for both.
            if (params != null && params["soc"] != null && params["battery_cap"] != null
            ) {
                RoutePlanningHeaderView.setSoc(headerView, params["soc"]!!.toFloat())
                RoutePlanningHeaderView.setBatteryCap(headerView, params["battery_cap"]!!)
            } else {
                RoutePlanningHeaderView.setSoc(headerView, 100f)
                RoutePlanningHeaderView.setBatteryCap(headerView, "70")
            }
        }
        RoutePlanningHeaderView.updateBatteryInfo(headerView)
    }

    override fun onError(code: Int, resultCode: String, message: String, model: BaseModel<*>?) {
        if (params != null && params.get("soc") != null && params.get("battery_cap") != null) {
            RoutePlanningHeaderView.setSoc(headerView, params["soc"]!!.toFloat())
            RoutePlanningHeaderView.setBatteryCap(headerView, params["battery_cap"]!!)
        } else {
            RoutePlanningHeaderView.setSoc(headerView, 100f)
            RoutePlanningHeaderView.setBatteryCap(headerView, "70")
        }
        RoutePlanningHeaderView.updateBatteryInfo(headerView)
    }
}
