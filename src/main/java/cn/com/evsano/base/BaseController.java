/*
 * Holds one Context in a static field for code that has none of its own.
 */
package cn.com.evsano.base;

import android.content.Context;

/**
 * Holds the application context for code that has none at hand; the Application sets it.
 */
public class BaseController {
    private static Context context;

    public static void init(Context appContext) {
        // Keeps the application context rather than the one passed in, so an Activity given here
        // is not held after it ends. getContext returns null until init is called.
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
