/*
 * Gives TrackAction the event name cscardcollectionclick and the same nine-key card map as the
 * chat-entrance action, copied from an optional ResourceCardEvent.
 */
package cn.com.evsano.chargingpile.statistics

import android.content.Context

import cn.com.evsano.chargingmap.statistics.ResourceCardEvent

class CsCardCollectionClickTrackAction(private val event: ResourceCardEvent?, private val context: Context, actionContext: Context) : TrackAction(actionContext) {

    override fun getEventName(): String = "cscardcollectionclick"

    override fun getParams(): HashMap<String, String> {
        val params = HashMap<String, String>()

        // With no event the map stays empty. The keys are literal and case-sensitive, and the map
        // is rebuilt on every call, so later changes to the event show up in the next map.
        event?.apply {
            params["sourcepage"] = sourcePage
            params["resourcesid"] = resourcesId
            params["cscardmodel"] = csCardModel
            params["sortmodel"] = sortModel
            params["sort"] = sort
            params["distance"] = distance
            params["recreasons"] = recReasons
            params["recallalgorithm"] = recallAlgorithm
            params["sortalgorithm"] = sortAlgorithm
        }

        return params
    }
}
