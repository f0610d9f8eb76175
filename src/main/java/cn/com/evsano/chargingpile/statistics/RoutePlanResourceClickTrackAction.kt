/*
 * Gives TrackAction the event name routeplanresourceclick with the resource id and a resource type
 * reduced to one of two strings.
 */
package cn.com.evsano.chargingpile.statistics

import android.content.Context

class RoutePlanResourceClickTrackAction(private val chargerType: String, private val resourceId: String, private val context: Context, actionContext: Context) : TrackAction(actionContext) {

    override fun getEventName(): String = "routeplanresourceclick"

    override fun getParams(): HashMap<String, String> {
        // Only the exact, case-sensitive values ChargeStation and CS map to charge. Anything else,
        // for example cs or Swap, maps to swap.
        val type = if (chargerType == "ChargeStation" || chargerType == "CS") {
            "charge"
        } else {
            "swap"
        }

        return HashMap<String, String>()
                .apply {
                    this["resourceid"] = resourceId
                    this["resourcetype"] = type
                }
    }
}
