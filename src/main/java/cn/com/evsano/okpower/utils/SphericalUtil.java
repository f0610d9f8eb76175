/*
 * Works out the latitude and longitude box around a map circle, treating the earth as a sphere.
 */
package cn.com.evsano.okpower.utils;

import com.tencent.tencentmap.mapsdk.maps.model.Circle;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;

/**
 * Geometry on the earth's sphere for the map.
 */
public class SphericalUtil {
    private static final double EARTH_RADIUS = 6371009;

    /** The box around a circle: its centre moved by the radius (metres) north-east and south-west. */
    public static LatLngBounds getBounds(Circle circle) {
        LatLng center = circle.getCenter();
        // The radius over the earth's radius is the angle in radians, so 1000 m gives about
        // 0.00899 degrees.
        double dLat = Math.toDegrees(circle.getRadius() / EARTH_RADIUS);
        // A degree of longitude shrinks with cos(latitude), so at 60 degrees the 0.00899 doubles
        // to about 0.018. Near the poles it grows without bound.
        double dLng = dLat / Math.cos(Math.toRadians(center.latitude));
        return new LatLngBounds(new LatLng(center.latitude - dLat, center.longitude - dLng),
                new LatLng(center.latitude + dLat, center.longitude + dLng));
    }
}
