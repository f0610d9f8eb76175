package cn.com.evsano.chargingpile.utils;

import android.content.Context;

import com.nio.vomuicore.utils.context.App;

/**
 * The vehicle the charging calls are made for: the one the owner last chose, kept in preferences;
 * empty when the owner has chosen none.
 */
public class VehicleControlUtils {

    private static final String PREFS = "pe_vehicle";

    private static final String KEY_VEHICLE_ID = "vehicle_id";

    public static String getVehicleId() {
        Context context = App.getContext();
        if (context == null) {
            return "";
        }
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_VEHICLE_ID, "");
    }

    public static void setVehicleId(String vehicleId) {
        App.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_VEHICLE_ID, vehicleId).apply();
    }
}
