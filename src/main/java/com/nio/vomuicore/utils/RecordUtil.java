package com.nio.vomuicore.utils;

import com.nio.vomuicore.utils.context.App;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/**
 * Records a vom screen's event (a click, a page) with the analytics SDK.
 */
public class RecordUtil {

    public static void record(String event) {
        if (App.getContext() != null) {
            SensorsDataAPI.sharedInstance(App.getContext()).track(event, new JSONObject());
        }
    }
}
