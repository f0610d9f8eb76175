// Stand-in for the location SDK's TencentLocationManager (com.tencent.map.geolocation; a device
// service, not rebuilt): fixes come from the platform's LocationManager (GPS, then network).
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class TencentLocationManager {
    private static TencentLocationManager instance;
    private final LocationManager platform;
    private final Map<TencentLocationListener, LocationListener> listeners = new HashMap<>();

    private TencentLocationManager(Context context) {
        platform = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager(context);
        }
        return instance;
    }

    /** The newest fix the device holds, or null when it has none (or no permission). */
    public TencentLocation getLastKnownLocation() {
        Location best = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                Location fix = platform.getLastKnownLocation(provider);
                if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                    best = fix;
                }
            } catch (SecurityException | IllegalArgumentException ignored) {
                // this provider gives nothing
            }
        }
        return best == null ? null : new TencentLocation(best);
    }

    /** Returns 0 when updates are requested, 1 when the device refuses them. */
    public int requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener) {
        removeUpdates(listener);
        LocationListener forward = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(new TencentLocation(location), TencentLocation.ERROR_OK, "OK");
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                listener.onStatusUpdate(provider, status, null);
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        try {
            // This stub asks only the GPS provider for updates. The Tencent location SDK also
            // locates through Wi-Fi and cell networks.
            platform.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(), 0f, forward,
                    Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            listener.onLocationChanged(null, TencentLocation.ERROR_UNKNOWN, e.getMessage());
            return 1;
        }
        listeners.put(listener, forward);
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        LocationListener forward = listeners.remove(listener);
        if (forward != null) {
            platform.removeUpdates(forward);
        }
    }
}
