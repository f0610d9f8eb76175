// Stand-in for the location SDK's TencentLocation (com.tencent.map.geolocation; a device service,
// not rebuilt): one fix, taken from the platform's android.location.Location.
package com.tencent.map.geolocation;

import android.location.Location;

public class TencentLocation {
    public static final int ERROR_OK = 0;
    public static final int ERROR_NETWORK = 1;
    public static final int ERROR_BAD_JSON = 2;
    public static final int ERROR_WGS84 = 4;
    public static final int ERROR_UNKNOWN = 404;

    private final Location location;

    TencentLocation(Location location) {
        this.location = location;
    }

    /**
     * This stub hands on the platform's latitude and longitude unchanged. The Tencent location SDK
     * reports GCJ-02 coordinates by default.
     */
    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }

    public float getAccuracy() {
        return location.getAccuracy();
    }

    public long getTime() {
        return location.getTime();
    }

    public String getProvider() {
        return location.getProvider();
    }
}
