package cn.com.evsano.chargingpile.utils;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/** Places of the charging service, written "longitude,latitude". */
public final class LocationUtils {
    private LocationUtils() {
    }

    /** The point of a "longitude,latitude" text, or null when it is missing or malformed. */
    public static LatLng getLatLngBuilder(String location) {
        if (location == null) {
            return null;
        }
        String[] parts = location.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new LatLng(Double.parseDouble(parts[1].trim()), Double.parseDouble(parts[0].trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static LatLng toLatLng(String location) {
        return getLatLngBuilder(location);
    }
}
