/*
 * Asks the ConnectivityManager for the active network and reports whether it is connected.
 */
package com.nio.vomuicore.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device has a connected network.
 */
public final class NetUtil {
    private NetUtil() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as no network rather than throwing.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the info is null, which also counts as not connected.
        return info != null && info.isConnected();
    }
}
