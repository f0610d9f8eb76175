/*
 * Items give their map position, which ClusterManager uses to place each item's marker.
 */
package cn.com.evsano.map.android.clustering;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/** An item a ClusterManager puts on the map. */
public interface ClusterItem {
    LatLng getPosition();
}
