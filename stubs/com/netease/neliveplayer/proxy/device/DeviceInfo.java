// Stand-in for the live player SDK's device probe (for its statistics): carrier, network and device
// id from the platform; no location is taken here.
package com.netease.neliveplayer.proxy.device;

import android.content.Context;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.netease.neliveplayer.PlayerEnvironment;

import java.util.Random;

public class DeviceInfo {
    private static final Random RANDOM = new Random();

    public static final class Holder {
        public static final DeviceInfo INSTANCE = new DeviceInfo();
    }

    public static int random(int bound) {
        return RANDOM.nextInt(bound);
    }

    public Location getLocation() {
        return null;
    }

    public void stopLocationUpdates() {
    }

    public String getIsp() {
        TelephonyManager telephony = (TelephonyManager) PlayerEnvironment.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        return telephony == null ? "unknown" : telephony.getNetworkOperatorName();
    }

    public String getDeviceId() {
        return Settings.Secure.getString(PlayerEnvironment.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getNetworkType() {
        ConnectivityManager connectivity = (ConnectivityManager) PlayerEnvironment.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        return network == null ? "none" : network.getTypeName();
    }
}
