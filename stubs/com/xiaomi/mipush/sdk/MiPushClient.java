// Stand-in for the Xiaomi push SDK's entry (not served). registerPush sets up what the SDK runs in
// the app: its event database (records kept on this machine), the page-time tracker on the
// application, the device-info event job, and the handlers of the push service's intents. No
// push server is reachable from here: registration is asked only of a server set by setServerUrl
// (none by default), through the SDK's request sender with its fallback hosts.
package com.xiaomi.mipush.sdk;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.xiaomi.push.ActivityResumeTracker;
import com.xiaomi.push.DatabaseManager;
import com.xiaomi.push.DbHelper;
import com.xiaomi.push.DbHelperFactory;
import com.xiaomi.push.IntentHandler;
import com.xiaomi.push.JobScheduler;
import com.xiaomi.push.KeyValuePair;
import com.xiaomi.push.RequestSender;
import com.xiaomi.push.ScreenOsEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MiPushClient {
    public static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    public static final String EXTRA_MESSAGE = "message";
    private static final Map<String, IntentHandler> HANDLERS = new ConcurrentHashMap<>();
    private static final List<String> MESSAGES = new ArrayList<>();
    private static volatile String serverUrl;
    private static volatile String regId;

    public static void setServerUrl(String url) {
        serverUrl = url;
    }

    public static void registerPush(Context context, String appId, String appKey) {
        final Context app = context.getApplicationContext();
        DatabaseManager.getInstance(app).setDbHelperFactory(new DbHelperFactory() {
            @Override
            public DbHelper create(Context context, String key) {
                return new DbHelper(context, "mipush_" + key + ".db");
            }
        });
        if (app instanceof Application) {
            ((Application) app).registerActivityLifecycleCallbacks(
                    new ActivityResumeTracker(app, String.valueOf(System.currentTimeMillis() / 1000)));
        }
        JobScheduler.getInstance(app).schedule(new ScreenOsEvent(app, 1, true, true, true, false, false), 0);
        HANDLERS.put(ACTION_RECEIVE_MESSAGE, new IntentHandler() {
            @Override
            public void handle(Context applicationContext, Intent intentFromCaller) {
                synchronized (MESSAGES) {
                    MESSAGES.add(intentFromCaller.getStringExtra(EXTRA_MESSAGE));
                }
            }
        });
        if (serverUrl != null) {
            List<KeyValuePair> params = new ArrayList<>();
            params.add(new KeyValuePair("appid", appId));
            params.add(new KeyValuePair("appkey", appKey));
            params.add(new KeyValuePair("package", app.getPackageName()));
            regId = RequestSender.send(app, serverUrl, params);
        }
    }

    /**
     * This stub gives null until a registration to serverUrl answers; the real client returns the
     * regId the push service assigned.
     */
    public static String getRegId(Context context) {
        return regId;
    }

    /** An intent from the push service: handed to the handler of its action, if any. */
    public static boolean handleIntent(Context context, Intent intent) {
        IntentHandler handler = intent.getAction() == null ? null : HANDLERS.get(intent.getAction());
        if (handler == null) {
            return false;
        }
        handler.handle(context.getApplicationContext(), intent);
        return true;
    }

    public static List<String> getReceivedMessages() {
        synchronized (MESSAGES) {
            return new ArrayList<>(MESSAGES);
        }
    }
}
