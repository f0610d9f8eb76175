/*
 * The context comes from App, which the Application's onCreate initializes first of all.
 */
package cn.com.evsano.account;

import android.content.Context;

import com.nio.vomuicore.utils.context.App;

/**
 * The account module's view of the application.
 */
public class AppEnv {

    public static Context getAppContext() {
        return App.getContext();
    }
}
