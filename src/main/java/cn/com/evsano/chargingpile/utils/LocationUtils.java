package cn.com.evsano.chargingpile.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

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

    /** The device's last GPS (else network) position; its point is null when there is none. */
    public static LiveData<CurrentLocation> getCurrentLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location fix = null;
        try {
            fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (fix == null) {
                fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException e) {
            // no location permission: no position
        }
        MutableLiveData<CurrentLocation> data = new MutableLiveData<>();
        data.setValue(new CurrentLocation(fix == null ? null : new LatLng(fix.getLatitude(), fix.getLongitude())));
        return data;
    }

    public static final class CurrentLocation {
        private final LatLng latLng;

        CurrentLocation(LatLng latLng) {
            this.latLng = latLng;
        }

        public LatLng getLatLng() {
            return latLng;
        }
    }
}
