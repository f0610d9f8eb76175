/*
 * Both methods forward the event name and properties unchanged to the statistics library's
 * trackEvent; trackEvent is only another name for track.
 */
package cn.com.evsano.account;

import android.content.Context;

import com.nio.statistics.NioStats;

import java.util.Map;

/**
 * The account screens' event tracking.
 */
public class AccountAnalytics {

    public static void track(Context context, String event, Map<String, Object> properties) {
        NioStats.trackEvent(context, event, properties);
    }

    public static void trackEvent(Context context, String event, Map<String, Object> properties) {
        track(context, event, properties);
    }
}
