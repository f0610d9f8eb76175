/*
 * Gives TrackAction the event name orderpagerestartthechargingclick and three parameters: resource
 * id, equipment and order id. The resourceId field is sent under the key resourcesid, with an s.
 */
package cn.com.evsano.chargingpile.statistics

import android.content.Context

class OrderPageRestartTheChargingClickTrackAction(
        private val resourceId: String,
        private val equipment: String,
        private val orderId: String,
        private val context: Context,
        actionContext: Context) : TrackAction(actionContext) {
    override fun getEventName(): String = "orderpagerestartthechargingclick"

    override fun getParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["resourcesid"] = resourceId
        params["equipment"] = equipment
        params["orderid"] = orderId
        return params
    }
}
