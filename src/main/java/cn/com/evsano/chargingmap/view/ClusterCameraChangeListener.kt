/*
 * Reacts only to the end of a camera move, not to each intermediate change. The marker zoom and
 * icons are updated before the reload so they redraw at once. Then the searching flag is raised
 * and an observer on the reload's LiveData is attached to the activity's lifecycle.
 */
package cn.com.evsano.chargingmap.view

import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition

/**
 * The map's camera: when it stops, the markers take the new zoom and the resources around the new
 * centre are asked for; their answer ends the search.
 */
class ClusterCameraChangeListener(val activity: MapActivity) : TencentMap.OnCameraChangeListener {
    override fun onCameraChange(position: CameraPosition?) {
    }

    override fun onCameraChangeFinished(position: CameraPosition?) {
        val markerManager = MapActivity.getMarkerManager(activity)
        markerManager?.setZoom(position?.zoom)
        markerManager?.refreshMarkerIcons(position?.zoom)
        MapActivity.setPoiSearching(activity, true)
        activity.loadAroundCenter().observe(activity, CameraChangeFinishedObserver(this))
    }
}
