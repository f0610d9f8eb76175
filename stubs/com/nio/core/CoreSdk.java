/*
 * Stand-in for the company core SDK's entry (com.nio.core), not in this tree: the app's context,
 * which the app holds in com.nio.vomuicore.utils.context.App.
 */
package com.nio.core;

import android.content.Context;

import com.nio.vomuicore.utils.context.App;

public class CoreSdk {
    private static final CoreSdk INSTANCE = new CoreSdk();

    public static CoreSdk getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return App.getContext();
    }
}
