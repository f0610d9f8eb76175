// Stand-in for the company core library's network check (com.nio.core.utils, not in this tree):
// whether the app's context sees an active, connected network.
package com.nio.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.nio.vomuicore.utils.context.App;

public class NetworkUtils {

    public static boolean isConnected() {
        Context context = App.getContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
