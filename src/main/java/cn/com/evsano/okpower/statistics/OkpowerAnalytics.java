/*
 * A single pass-through: the event name and parameters go unchanged, with the given context, to
 * the statistics library's trackEvent.
 */
package cn.com.evsano.okpower.statistics;

import android.content.Context;

import com.nio.statistics.NioStats;

import java.util.Map;

/**
 * The one-key power events, sent through the app's statistics.
 */
public class OkpowerAnalytics {

    public static void trackEvent(Context context, String event, Map<String, String> params) {
        NioStats.trackEvent(context, event, params);
    }
}
