/*
 * Keeps the Application in a static field so that utilities without a context can reach one. Until
 * init runs, getContext gives null.
 */
package com.nio.vomuicore.utils.context;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for the vom modules; the Application sets it at start.
 */
public final class App {
    private static Application application;

    private App() {
    }

    public static void init(Application app) {
        // A later call replaces the stored application.
        application = app;
    }

    public static Context getContext() {
        return application;
    }
}
