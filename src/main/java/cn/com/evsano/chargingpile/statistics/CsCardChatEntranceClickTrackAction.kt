/*
 * Gives TrackAction the fixed event name cscardchatentranceclick and a string map of a resource
 * card's source, model, ranking and distance fields, taken from an optional ResourceCardEvent.
 */
package cn.com.evsano.chargingpile.statistics

import android.content.Context

import cn.com.evsano.chargingmap.statistics.ResourceCardEvent

class CsCardChatEntranceClickTrackAction(private val event: ResourceCardEvent?, private val context: Context, actionContext: Context) : TrackAction(actionContext) {

    override fun getEventName(): String = "cscardchatentranceclick"

    override fun getParams(): HashMap<String, String> {
        val params = HashMap<String, String>()

        // A null event yields an empty map. Otherwise all nine card fields are put under lowercase
        // keys, and each call builds a fresh map.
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
