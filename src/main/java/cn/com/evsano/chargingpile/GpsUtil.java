/*
 * Reports whether the GPS location provider is switched on, and opens the system location settings
 * screen where the user can turn it on.
 */
package cn.com.evsano.chargingpile;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

/** The device's GPS: whether it is on, and its settings screen. */
public final class GpsUtil {
    private GpsUtil() {
    }

    public static boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as GPS off instead of throwing.
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static void openGpsSettings(Context context) {
        // The NEW_TASK flag lets callers pass a non-Activity context, such as the application's.
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
