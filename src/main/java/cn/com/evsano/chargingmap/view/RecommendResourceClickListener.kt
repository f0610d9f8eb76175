/*
 * Handles a tap on a recommended resource. It records a click statistic, then looks up the map
 * marker with the same id and, if that marker's tag is marker data, opens the marker on the map
 * activity.
 */
package cn.com.evsano.chargingmap.view

import cn.com.evsano.chargingmap.service.model.RecommendResource
import cn.com.evsano.chargingmap.viewholder.RecommendResourceHolder
import cn.com.evsano.chargingpile.statistics.TrackActionTools

class RecommendResourceClickListener(private val outer: InitDataListener): RecommendResourceHolder.Listener {

    override fun onRecommendResourceClick(recommendResource: RecommendResource?) {
        recommendResource?.let { TrackActionTools.trackResourceClick(outer.activity, it) }
        val marker = MapActivity.getMarkerManager(outer.activity)?.findMarkerById(recommendResource?.id)
        (marker?.tag as? MarkerManager.MarkerData)?.let { markerData ->
            outer.activity.openMarkerData(markerData, marker, true, true)
        }
    }
}
