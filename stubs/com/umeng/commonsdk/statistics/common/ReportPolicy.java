// Stand-in for the Umeng common SDK (not served): the report policies. Each says whether kept
// records are to be reported now (shouldSendMessage, launch = the app just started); reporting
// stays on this machine.
package com.umeng.commonsdk.statistics.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.umeng.commonsdk.statistics.internal.StatTracer;
import com.umeng.commonsdk.statistics.noise.Defcon;

public class ReportPolicy {
    public static final int REALTIME = 0;
    public static final int BATCH_AT_LAUNCH = 1;
    public static final int DAILY = 4;
    public static final int WIFIONLY = 5;
    public static final int BATCH_BY_INTERVAL = 6;
    public static final int SMART_POLICY = 8;
    public static final int QUASI_REALTIME_POLICY = 11;

    public static boolean isValid(int policy) {
        return policy == REALTIME || policy == BATCH_AT_LAUNCH || policy == DAILY || policy == WIFIONLY
                || policy == BATCH_BY_INTERVAL || policy == SMART_POLICY || policy == QUASI_REALTIME_POLICY;
    }

    public static class ReportStrategy {
        public boolean shouldSendMessage(boolean launch) {
            return true;
        }

        public boolean isValid() {
            return true;
        }
    }

    static boolean due(StatTracer tracer, long interval) {
        return System.currentTimeMillis() - tracer.getLastReqTime() >= interval;
    }

    public static class ReportRealtime extends ReportStrategy {
    }

    public static class ReportAtLaunch extends ReportStrategy {
        @Override
        public boolean shouldSendMessage(boolean launch) {
            return launch;
        }
    }

    public static class DebugPolicy extends ReportStrategy {
        public DebugPolicy(StatTracer tracer) {
        }
    }

    public static class ReportDaily extends ReportStrategy {
        private final StatTracer tracer;

        public ReportDaily(StatTracer tracer) {
            this.tracer = tracer;
        }

        @Override
        public boolean shouldSendMessage(boolean launch) {
            return due(tracer, 86400000L);
        }
    }

    public static class SmartPolicy extends ReportStrategy {
        private final StatTracer tracer;

        public SmartPolicy(StatTracer tracer) {
            this.tracer = tracer;
        }

        @Override
        public boolean shouldSendMessage(boolean launch) {
            return launch || due(tracer, 10800000L);
        }
    }

    public static class ReportWifiOnly extends ReportStrategy {
        private final Context context;

        public ReportWifiOnly(Context context) {
            this.context = context;
        }

        @Override
        public boolean shouldSendMessage(boolean launch) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
        }
    }

    public static class ReportByInterval extends ReportStrategy {
        private final StatTracer tracer;
        private long interval;

        public ReportByInterval(StatTracer tracer, long interval) {
            this.tracer = tracer;
            this.interval = interval;
        }

        public void setReportInterval(long interval) {
            this.interval = interval;
        }

        public long getReportInterval() {
            return interval;
        }

        @Override
        public boolean shouldSendMessage(boolean launch) {
            return due(tracer, interval);
        }
    }

    public static class ReportQuasiRealtime extends ReportStrategy {
        private long interval;
        private long last;

        public void setReportInterval(long interval) {
            this.interval = interval;
        }

        public long getReportInterval() {
            return interval;
        }

        @Override
        public boolean shouldSendMessage(boolean launch) {
            long now = System.currentTimeMillis();
            if (now - last >= interval) {
                last = now;
                return true;
            }
            return false;
        }
    }

    public static class DefconPolicy extends ReportStrategy {
        private final StatTracer tracer;
        private final Defcon defcon;
        private final int level;

        public DefconPolicy(StatTracer tracer, Defcon defcon) {
            this.tracer = tracer;
            this.defcon = defcon;
            this.level = defcon.getLevel();
        }

        @Override
        public boolean shouldSendMessage(boolean launch) {
            return due(tracer, defcon.getReqInterval());
        }

        /** Valid while the server's level is the one it was made for. */
        @Override
        public boolean isValid() {
            return level == defcon.getLevel();
        }
    }
}
