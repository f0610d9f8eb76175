// Stand-in for the carrier one-tap login SDK's network helper: the SIM's carrier by its operator
// code (CMCC, CUCC, CTCC, or "Unknown" with no SIM) and whether a network is up.
package com.chuanglan.shanyan_sdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils2 {
    public static String getOperatorType(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephony == null ? null : telephony.getSimOperator();
        if (operator == null) {
            return "Unknown";
        }
        switch (operator) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return "CMCC";
            case "46001": case "46006": case "46009":
                return "CUCC";
            case "46003": case "46005": case "46011":
                return "CTCC";
            default:
                return "Unknown";
        }
    }

    public static String getOperatorName(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony == null ? "" : telephony.getSimOperatorName();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
