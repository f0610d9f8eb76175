/*
 * Drives the owning activity's loading view around route planning. Loading shows when a request
 * starts and hides on success or error; only success draws the route.
 */
package cn.com.evsano.chargingmap.ui

import cn.com.evsano.base.model.BaseModel
import cn.com.evsano.chargingmap.requestmanager.RoutePlanRequestManager
import cn.com.evsano.chargingpile.data.model.RoutePlanningData

class RoutePlanBackRequestCallback(private val owner: RoutePlanBackAcitivityKt) : RoutePlanRequestManager.RoutePlanRequestCallback {
    override fun onRoutePlanStart() {
        owner.loadingView?.showLoading()

    }

    override fun onRoutePlanSuccess(routeData: RoutePlanningData) {
        // A success that arrives after destruction is dropped, so nothing is hidden or drawn.
        if (owner.isDestroyed) {
            return
        }
        owner.loadingView?.hideLoading()
        owner.showRoutePlan(routeData)
    }

    override fun onRoutePlanError(code: Int, resultCode: String, message: String, model: BaseModel<*>) {
        owner.loadingView?.hideLoading()
    }

}
