package cn.com.evsano.chargingpile.utils;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

import java.util.Map;

/**
 * Sends one analytics event with its string parameters to the analytics SDK.
 */
public class EventTrackerAgent {

    public static void trackEvent(Context context, String eventName, Map<String, String> params) {
        SensorsDataAPI.sharedInstance(context).track(eventName, params == null ? new JSONObject() : new JSONObject(params));
    }
}
