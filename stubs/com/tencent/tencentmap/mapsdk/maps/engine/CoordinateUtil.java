// Stand-in for the Tencent map engine (not here): degrees and metres.
package com.tencent.tencentmap.mapsdk.maps.engine;

import com.tencent.map.lib.basemap.data.GeoPoint;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class CoordinateUtil {
    /** Metres along a meridian per degree. */
    public static final double METERS_PER_DEGREE = 111319.49;

    /** A distance in metres as degrees times 1E6 (along a meridian; the latitude is not needed there). */
    public static double metersToE6(double meters, double latitude) {
        return meters / METERS_PER_DEGREE * 1E6;
    }

    public static GeoPoint toGeoPoint(LatLng latLng) {
        return new GeoPoint((int) Math.round(latLng.latitude * 1E6), (int) Math.round(latLng.longitude * 1E6));
    }
}
