/*
 * One shared instance keeps the code in a private SharedPreferences file. getInstance replaces
 * that instance when a different application context is passed.
 */
package cn.com.evsano.country.code;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the country calling code the user logs in with ("86" until one is set).
 */
public class CountryCodeManager {

    private static CountryCodeManager instance;
    private final Context appContext;
    private final SharedPreferences preferences;

    private CountryCodeManager(Context context) {
        appContext = context.getApplicationContext();
        preferences = appContext.getSharedPreferences("country_code", Context.MODE_PRIVATE);
    }

    public static synchronized CountryCodeManager getInstance(Context context) {
        // Compared by identity; the instance holds only the application context.
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new CountryCodeManager(context);
        }
        return instance;
    }

    public void setCountryCode(String countryCode) {
        // apply writes to disk in the background, while getCountryCode sees the new value at once.
        preferences.edit().putString("country_code", countryCode).apply();
    }

    public String getCountryCode() {
        return preferences.getString("country_code", "86");
    }
}
