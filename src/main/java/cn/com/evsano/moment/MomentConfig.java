/*
 * Gives the moments module the application context by returning the one held by the shared App
 * context utility.
 */
package cn.com.evsano.moment;

import android.content.Context;

/**
 * The community ("moments") module's settings: the application context it works in.
 */
public class MomentConfig {

    public static Context getContext() {
        return com.nio.vomuicore.utils.context.App.getContext();
    }
}
