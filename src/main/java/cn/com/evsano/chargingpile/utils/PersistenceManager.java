package cn.com.evsano.chargingpile.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The charging area's store on the phone, opened by the screens that keep state across visits. */
public class PersistenceManager {
    private final SharedPreferences prefs;

    public PersistenceManager(Context context) {
        prefs = context.getSharedPreferences("charging_pile_persistence", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
