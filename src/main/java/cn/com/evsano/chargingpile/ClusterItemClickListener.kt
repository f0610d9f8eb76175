/*
 * Forwards each clustered marker tap to the activity's onItemMarkerClick and returns that result
 * to the cluster manager unchanged.
 */
package cn.com.evsano.chargingpile

import cn.com.evsano.map.android.clustering.ClusterManager

internal class ClusterItemClickListener(
    private val activity: RoutePlanningActivity
) :
    ClusterManager.OnClusterItemClickListener<ItemMarker> {
    override fun onClusterItemClick(marker: ItemMarker): Boolean {
        return activity.onItemMarkerClick(marker)
    }

}
