/*
 * Computes a haversine distance on a sphere of mean Earth radius.
 */
package cn.com.evsano.chargingmap.view.common

import com.tencent.tencentmap.mapsdk.maps.model.LatLng

/** Map helpers of the charging map. */
object Util {
    private const val EARTH_RADIUS_METRES = 6371008.8

    /** The great-circle distance in metres between two points, or null when one is missing. */
    fun getDistance(from: LatLng?, to: LatLng?): Double? {
        if (from == null || to == null) {
            return null
        }
        val lat1 = Math.toRadians(from.latitude)
        val lat2 = Math.toRadians(to.latitude)
        val dLat = lat2 - lat1
        val dLng = Math.toRadians(to.longitude - from.longitude)
        val a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
            Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2)
        // min(1, √a) keeps asin in its domain when rounding pushes a just above 1. For example,
        // two points one degree of latitude apart give about 111 195 m.
        return 2 * EARTH_RADIUS_METRES * Math.asin(Math.min(1.0, Math.sqrt(a)))
    }
}
