// Stand-in for the Umeng common SDK (not served): holds the application context set by
// UMConfigure.init.
package com.umeng.commonsdk.service;

import android.content.Context;

public class UMGlobalContext {
    private static volatile Context appContext;

    public static void setAppContext(Context context) {
        appContext = context;
    }

    /** The held context, or the given one's application context when none is held yet. */
    public static Context getAppContext(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
        return appContext;
    }
}
