// Stand-in for the Umeng analytics SDK (not served): the envelope store. Each envelope (session,
// kind, body) is kept on this machine; nothing is sent anywhere. The report strategy decides when
// kept envelopes count as reported (moved to the reported list, which stays local too).
package com.umeng.analytics.pro;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class g {
    public enum a {
        PAGE
    }

    public static final class Envelope {
        public final String session;
        public final JSONObject body;
        public final a kind;

        Envelope(String session, JSONObject body, a kind) {
            this.session = session;
            this.body = body;
            this.kind = kind;
        }
    }

    private static g instance;
    private final List<Envelope> pending = new ArrayList<>();
    private final List<Envelope> reported = new ArrayList<>();
    private final ReportStrategyManager strategyManager = new ReportStrategyManager();

    public static synchronized g a(Context context) {
        if (instance == null) {
            instance = new g();
            instance.strategyManager.loadCachedPolicy();
        }
        return instance;
    }

    /** Drops the store (a new process). */
    public static synchronized void reset() {
        instance = null;
    }

    public synchronized void a(String session, JSONObject body, a kind) {
        pending.add(new Envelope(session, body, kind));
        if (strategyManager.getStrategy().shouldSendMessage(false)) {
            flush();
        }
    }

    /** The app launched: strategies that report at launch report now. */
    public synchronized void onLaunch() {
        if (strategyManager.getStrategy().shouldSendMessage(true)) {
            flush();
        }
    }

    private void flush() {
        reported.addAll(pending);
        pending.clear();
        com.umeng.commonsdk.statistics.internal.StatTracer.getInstance(m.g()).markReported();
    }

    public synchronized List<Envelope> pending() {
        return new ArrayList<>(pending);
    }

    public synchronized List<Envelope> reported() {
        return new ArrayList<>(reported);
    }
}
