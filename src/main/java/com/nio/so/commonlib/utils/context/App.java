/*
 * Static holder for the Application that other utilities read their Context from. Every getter
 * returns the same object, which stays null until init is called.
 */
package com.nio.so.commonlib.utils.context;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application for the service-order modules; the Application sets it at start.
 */
public final class App {
    private static Application application;

    private App() {
    }

    public static void init(Application app) {
        // Must run before any helper that calls getContext, or those helpers get null.
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static Application instance() {
        return application;
    }

    public static Context getContext() {
        return application;
    }

    public static Context context() {
        return application;
    }
}
