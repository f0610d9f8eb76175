/*
 * Forwards events and page stays to the shared Sensors analytics instance. trackTimerStart and
 * trackTimerEnd are paired by the page name, so onPageEnd must get the same name that onPageStart
 * did.
 */
package com.nio.debug.sdk.utils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

/**
 * The feedback SDK's analytics: events and page stays go to the Sensors SDK.
 */
public class TrackHelper {
    private static final TrackHelper INSTANCE = new TrackHelper();

    public static TrackHelper getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String event) {
        SensorsDataAPI.sharedInstance().track(event);
    }

    public void onPageStart(String page) {
        SensorsDataAPI.sharedInstance().trackTimerStart(page);
    }

    public void onPageEnd(String page) {
        SensorsDataAPI.sharedInstance().trackTimerEnd(page);
    }
}
