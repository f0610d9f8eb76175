/*
 * Sends a vehicle-identification change through the repository and passes the answer to the
 * activity's result method, observed with the activity's lifecycle.
 */
package com.nio.pe.oss.mypowerhome.library.view

import androidx.lifecycle.Observer
import com.nio.pe.oss.mypowerhome.library.service.repository.PowerHomeRepository

/**
 * Sends the more-settings page's changes to the back end.
 */
class MoreSettingPresenter(private val activity: MoreSettingActivity) {
    fun setVehicleIdentification(deviceId: String?, chargerNo: String?, enabled: Boolean) {
        // A null device id is sent as an empty string, and enabled goes back with the answer so
        // the activity can revert the switch.
        PowerHomeRepository.getInstance(activity.application)
            .setVehicleIdentification(deviceId ?: "", chargerNo, enabled)
            .observe(activity, Observer { activity.onVehicleIdentificationResult(enabled, it) })
    }
}
