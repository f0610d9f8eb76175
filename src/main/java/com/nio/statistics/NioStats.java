/*
 * Every public method ends in trackEvent(context, event, params). That method copies params into a
 * JSONObject and passes it, with the event name, to the Sensors Data SDK. The other methods only
 * rename the call, and the page methods add a suffix. Example: onPageStart(c, "home", p) tracks
 * the event home_start.
 */
package com.nio.statistics;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

import java.util.Map;

/**
 * The app's event tracking, sent to Sensors Data. A tracking failure never reaches the caller.
 */
public class NioStats {

    public static void onEvent(Context context, String event) {
        trackEvent(context, event, null);
    }

    public static void onPageStart(Context context, String page, String[] params) {
        trackEvent(context, page + "_start");
    }

    public static void onPageEnd(Context context, String page, String[] params) {
        trackEvent(context, page + "_end");
    }

    public static void trackEvent(Context context, String event) {
        trackEvent(context, event, null);
    }

    public static void trackEvent(Context context, String event, Map<String, ?> params) {
        try {
            // A fresh JSONObject is built on each call, so null params sends the event with no
            // properties.
            JSONObject properties = new JSONObject();
            if (params != null) {
                for (Map.Entry<String, ?> entry : params.entrySet()) {
                    // Android's JSONObject drops a key whose value is null and throws for a
                    // non-finite number. That throw lands in the catch below, and the event is
                    // then not tracked at all.
                    properties.put(entry.getKey(), entry.getValue());
                }
            }
            SensorsDataAPI.sharedInstance().track(event, properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onEvent(Context context, String event, Map<String, ?> params) {
        trackEvent(context, event, params);
    }

    public static void trackEventWithParams(Context context, String event, Map<String, ?> params) {
        trackEvent(context, event, params);
    }

    public static void trackClick(Context context, String event) {
        trackEvent(context, event, null);
    }

    /** An event of the app's own tracking. */
    public static void trackNioEvent(Context context, String event, Map<String, ?> params) {
        trackEvent(context, event, params);
    }

    /** An event of the second (MTA) tracking; both go to the same analytics stand-in here. */
    public static void trackMtaEvent(Context context, String event, Map<String, ?> params) {
        trackEvent(context, event, params);
    }

    public static void trackNioAndMtaEvent(Context context, String event, Map<String, ?> params) {
        // The SDK receives the same event twice, each time with a new properties object built from
        // params.
        trackNioEvent(context, event, params);
        trackMtaEvent(context, event, params);
    }

    /** A page view, sent as the event of that name with the fragment's context. */
    public static void trackPageView(androidx.fragment.app.Fragment fragment, String page, Map<String, ?> params) {
        // fragment must not be null. A detached fragment's null context is passed on unchanged.
        trackEvent(fragment.getContext(), page, params);
    }

    public static void trackCustomEvent(Context context, String event, Map<String, ?> params) {
        trackEvent(context, event, params);
    }

    public static void trackClick(Context context, String event, Map<String, ?> params) {
        trackEvent(context, event, params);
    }

    public static void trackView(Context context, String event, Map<String, ?> params) {
        trackEvent(context, event, params);
    }
}
