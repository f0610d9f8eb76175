/*
 * Reports whether the device currently has a connected network, using the context held by App.
 */
package com.nio.so.commonlib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.nio.so.commonlib.utils.context.App;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A missing connectivity service or no active network both count as offline.
        return info != null && info.isConnected();
    }
}
