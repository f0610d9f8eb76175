// Stand-in for the carrier one-tap login SDK's report manager. Each auth outcome is kept as a
// report record on this machine; the SDK would send them to its server, which is not reachable
// here, so they are sent only to a report URL set by setReportUrl (none by default) through the
// SDK's response handler. init follows the app's activities (the project's
// ActivityLifecycleCallback), whose start may queue a send (the project's ReportTask).
package com.chuanglan.shanyan_sdk.tool;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.chuanglan.shanyan_sdk.http.HttpResponseHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

public class ReportManager {
    private static final ReportManager INSTANCE = new ReportManager();
    Context context;
    ThreadPoolExecutor executor;
    private final List<JSONObject> pending = new ArrayList<>();
    private volatile String reportUrl;

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        if (this.context instanceof Application) {
            final ActivityLifecycleCallback callback = new ActivityLifecycleCallback(this);
            ((Application) this.context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityCreated(Activity activity, Bundle state) { callback.onActivityCreated(activity); }
                @Override public void onActivityStarted(Activity activity) { callback.onActivityStarted(activity); }
                @Override public void onActivityResumed(Activity activity) { }
                @Override public void onActivityPaused(Activity activity) { }
                @Override public void onActivityStopped(Activity activity) { }
                @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
                @Override public void onActivityDestroyed(Activity activity) { }
            });
        }
    }

    public void setReportUrl(String url) {
        reportUrl = url;
    }

    public synchronized void report(int code, int operatorType, String eventId, String authCode, String operator,
                                    int processName, int networkType, int switchType, long startTime, long endTime,
                                    long elapsedTime, boolean cached, int listenerCount) {
        try {
            pending.add(new JSONObject().put("code", code).put("operatorType", operatorType).put("event", eventId)
                    .put("authCode", authCode).put("operator", operator).put("process", processName)
                    .put("network", networkType).put("switchType", switchType).put("start", startTime)
                    .put("end", endTime).put("elapsed", elapsedTime).put("listeners", listenerCount));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized List<JSONObject> pendingReports() {
        return new ArrayList<>(pending);
    }

    /** Sends the kept records to the report URL, if one is set; they are dropped once it accepts them. */
    void sendReports() {
        final String url = reportUrl;
        final List<JSONObject> batch;
        synchronized (this) {
            if (url == null || pending.isEmpty()) {
                return;
            }
            batch = new ArrayList<>(pending);
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(new JSONArray(batch).toString().getBytes(StandardCharsets.UTF_8));
            }
            new HttpResponseHandler() {
                @Override
                protected void onSuccess(byte[] body) {
                    synchronized (ReportManager.this) {
                        pending.removeAll(batch);
                    }
                }

                @Override
                public void onError(int eId, String msg) {
                }
            }.handleResponse(connection);
            connection.disconnect();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
