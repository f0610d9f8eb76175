/*
 * Sends analytics events through the Sensors Data SDK's shared instance, using the context that
 * App holds. The static record sends an event with no properties. The Builder gathers string
 * properties and sends them with its own record.
 */
package com.nio.vomuicore.utils;

import com.nio.vomuicore.utils.context.App;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/**
 * Records a vom screen's event (a click, a page) with the analytics SDK.
 */
public class RecordUtil {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void record(String event) {
        // Before App.init has run there is no context, so the event is dropped silently.
        if (App.getContext() != null) {
            SensorsDataAPI.sharedInstance(App.getContext()).track(event, new JSONObject());
        }
    }

    /** An event with its page and properties, recorded by record(event). */
    public static class Builder {
        /**
         * A builder keeps its properties across calls, so recording twice from one builder sends
         * the same set twice.
         */
        private final JSONObject properties = new JSONObject();

        public Builder page(String page) {
            return put("page", page);
        }

        public Builder put(String key, String value) {
            try {
                // Putting a key that is already there replaces its value, so the last page or put
                // call for a key wins.
                properties.put(key, value);
            } catch (org.json.JSONException ignored) {
                // a string value under a string key is always taken
            }
            return this;
        }

        public void record(String event) {
            if (App.getContext() != null) {
                SensorsDataAPI.sharedInstance(App.getContext()).track(event, properties);
            }
        }
    }
}
