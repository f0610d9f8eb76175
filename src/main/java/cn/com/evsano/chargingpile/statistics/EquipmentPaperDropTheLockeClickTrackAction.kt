/*
 * Gives TrackAction the event name equipmentpaperdropthelockeclick with two parameters: the
 * resource id under the key resourcesid and the equipment string under equipment, rebuilt as a new
 * map on each call.
 */
package cn.com.evsano.chargingpile.statistics

import android.content.Context

class EquipmentPaperDropTheLockeClickTrackAction(
        private val resourceId: String,
        private val equipment: String,
        private val context: Context, actionContext: Context) : TrackAction(actionContext) {
    override fun getEventName(): String = "equipmentpaperdropthelockeclick"

    override fun getParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["resourcesid"] = resourceId
        params["equipment"] = equipment
        return params
    }
}
