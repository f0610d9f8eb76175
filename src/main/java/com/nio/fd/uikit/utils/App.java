/*
 * Reaches the Application through com.nio.vomuicore's App context, whose application context is
 * cast to Application.
 */
package com.nio.fd.uikit.utils;

import android.app.Application;

/** The UI kit's hold on the running application (the one the app's start hands to its holders). */
public final class App {
    private App() {
    }

    public static Application getApp() {
        return (Application) com.nio.vomuicore.utils.context.App.getContext().getApplicationContext();
    }
}
