package cn.com.evsano.chargingpile.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The charging area's stored settings: the power-swap pay poll interval (seconds, 5 unless
 * stored) and whether the new-swap notice was seen.
 */
public class SharedPreferencesUtil {
    private static final String FILE = "charging_pile_settings";
    private static final String KEY_PAY_POLL_INTERVAL = "power_swap_pay_poll_interval";
    private static final String KEY_NEW_SWAP_NOTICE = "power_swap_new_swap_notice";

    public static long getPowerSwapPayPollInterval(Context context) {
        return prefs(context).getLong(KEY_PAY_POLL_INTERVAL, 5L);
    }

    public static Preference newSwapNoticePreference(Context context) {
        return new Preference(prefs(context), KEY_NEW_SWAP_NOTICE);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** One stored boolean, read with the value to give when it was never stored. */
    public static class Preference {
        private final SharedPreferences prefs;
        private final String key;

        Preference(SharedPreferences prefs, String key) {
            this.prefs = prefs;
            this.key = key;
        }

        public void put(Object value) {
            prefs.edit().putBoolean(key, Boolean.TRUE.equals(value)).apply();
        }

        public Object get(Object defaultValue) {
            return prefs.getBoolean(key, Boolean.TRUE.equals(defaultValue));
        }
    }
}
