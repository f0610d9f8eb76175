/*
 * Callback for a route-planning request; the result may be null on success.
 */
package cn.com.evsano.chargingpile.ui.widget

import cn.com.evsano.chargingpile.data.model.RoutePlanningData

interface OnGetRoutePlanning {
    fun onRoutePlanningSuccess(result: RoutePlanningData?)
    fun onRoutePlanningError()
}
