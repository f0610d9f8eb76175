/*
 * Gives TrackAction the event name resourcelistlistswapresourcesclick and a map copied from the
 * same ResourceEvent type as the charging-list action. In place of resource counts and price it
 * carries battery counts, waiting number and isvisitorpoints.
 */
package cn.com.evsano.chargingpile.statistics

import android.content.Context

import cn.com.evsano.chargingmap.statistics.ResourceEvent
import cn.com.evsano.chargingmap.statistics.booleanToFlag

class ResourceListListSwapResourcesClickTrackAction(private val event: ResourceEvent?, private val context: Context, actionContext: Context) : TrackAction(actionContext) {

    override fun getEventName(): String = "resourcelistlistswapresourcesclick"

    override fun getParams(): HashMap<String, String> {
        val params = HashMap<String, String>()

        // A null event yields an empty map. Otherwise twenty keys are put, and each call builds a
        // new map.
        event?.apply {
            params["resourcesid"] = resourcesId
            params["isvisitorpoints"] = isVisitorPoints
            params["recallgps"] = recallGps
            params["isinrecall"] = isInRecall
            params["recscene"] = recScene
            params["sortmodel"] = sortModel
            params["sort"] = sort
            params["distance"] = distance
            params["recreasons"] = recReasons
            params["totalbattery"] = totalBattery
            params["freebattery"] = freeBattery
            params["waitingnumber"] = waitingNumber
            params["resourcelevel"] = resourceLevel
            params["filter"] = filter
            params["recallalgorithm"] = recallAlgorithm
            params["sortalgorithm"] = sortAlgorithm
            // sceneInfo and poi_tag are sent exactly as written, so their casing differs from the
            // other keys.
            params["sceneInfo"] = sceneInfo
            params["poi_tag"] = poiTag
            // isScannable goes through booleanToFlag because the map holds only strings.
            params["isscannable"] = booleanToFlag(isScannable)
            params["resourcetag"] = resourceTag
        }

        return params
    }
}
