// Stand-in for the Umeng common SDK (not served): when the analytics last reported.
package com.umeng.commonsdk.statistics.internal;

import android.content.Context;

public class StatTracer {
    private static final StatTracer INSTANCE = new StatTracer();
    private volatile long lastReportTime;

    public static StatTracer getInstance(Context context) {
        return INSTANCE;
    }

    public long getLastReqTime() {
        return lastReportTime;
    }

    public void markReported() {
        lastReportTime = System.currentTimeMillis();
    }
}
