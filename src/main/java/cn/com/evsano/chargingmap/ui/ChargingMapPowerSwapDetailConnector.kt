/*
 * Forwards the ViewConnector connected callback to the detail activity's handleViewConnected.
 */
package cn.com.evsano.chargingmap.ui

import cn.com.evsano.chargingmap.ViewConnector

class ChargingMapPowerSwapDetailConnector(private val activity: ChargingMapPowerSwapDetailActivity) : ViewConnector {
    override fun onViewConnected() {
        activity.handleViewConnected()
    }

}
