/*
 * Gives TrackAction the event name resourcelistchargingresourcesclick and a map copied from an
 * optional ResourceEvent, covering the resource's recall, ranking, capacity, price and tag fields.
 */
package cn.com.evsano.chargingpile.statistics

import android.content.Context

import cn.com.evsano.chargingmap.statistics.ResourceEvent
import cn.com.evsano.chargingmap.statistics.booleanToFlag

class ResourceListChargingResourcesClickTrackAction(private val event: ResourceEvent?, private val context: Context, actionContext: Context) : TrackAction(actionContext) {

    override fun getEventName(): String = "resourcelistchargingresourcesclick"

    override fun getParams(): HashMap<String, String> {
        val params = HashMap<String, String>()

        // A null event yields an empty map. Otherwise all nineteen fields are put, and each call
        // builds a fresh map.
        event?.apply {
            params["resourcesid"] = resourcesId
            params["recallgps"] = recallGps
            params["isinrecall"] = isInRecall
            params["recscene"] = recScene
            params["sortmodel"] = sortModel
            params["sort"] = sort
            params["distance"] = distance
            params["recreasons"] = recReasons
            params["totalresources"] = totalResources
            params["freeresources"] = freeResources
            params["price"] = price
            params["resourcelevel"] = resourceLevel
            params["filter"] = filter
            params["recallalgorithm"] = recallAlgorithm
            params["sortalgorithm"] = sortAlgorithm
            // Keys are literal and case-sensitive: sceneInfo and poi_tag keep their mixed case and
            // underscore, unlike the other keys.
            params["sceneInfo"] = sceneInfo
            params["poi_tag"] = poiTag
            // isScannable is the only field passed through booleanToFlag, because every value in
            // the map must be a String.
            params["isscannable"] = booleanToFlag(isScannable)
            params["resourcetag"] = resourceTag
        }

        return params
    }
}
