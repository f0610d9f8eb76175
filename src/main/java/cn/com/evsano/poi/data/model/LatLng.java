/*
 * Immutable coordinate pair kept apart from the map SDK. toTencentLatLng builds a new Tencent map
 * LatLng on every call, with latitude first in both.
 */
package cn.com.evsano.poi.data.model;

/**
 * A point on the map: latitude, then longitude, in degrees.
 */
public class LatLng {

    private final double latitude;
    private final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** The same point for the map. */
    public com.tencent.tencentmap.mapsdk.maps.model.LatLng toTencentLatLng() {
        return new com.tencent.tencentmap.mapsdk.maps.model.LatLng(latitude, longitude);
    }
}
