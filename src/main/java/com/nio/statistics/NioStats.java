package com.nio.statistics;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

import java.util.Map;

/**
 * The app's event tracking, sent to Sensors Data. A tracking failure never reaches the caller.
 */
public class NioStats {

    public static void trackEvent(Context context, String event) {
        trackEvent(context, event, null);
    }

    public static void trackEvent(Context context, String event, Map<String, ?> params) {
        try {
            JSONObject properties = new JSONObject();
            if (params != null) {
                for (Map.Entry<String, ?> entry : params.entrySet()) {
                    properties.put(entry.getKey(), entry.getValue());
                }
            }
            SensorsDataAPI.sharedInstance().track(event, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackEventWithParams(Context context, String event, Map<String, ?> params) {
        trackEvent(context, event, params);
    }

    public static void trackClick(Context context, String event) {
        trackEvent(context, event, null);
    }
}
