/*
 * Measures how long named pages stay open and queues the results for upload. beginPage stores a
 * start time per name, and endPage removes it and appends a JSON record with the duration to an
 * array that all instances share. When that array reaches MAX_BATCH_SIZE records, endPage posts
 * work event 4099. uploadPageRecords later swaps the array for an empty one and passes the records
 * on under the key "__a". The instance map of start times is guarded by its own monitor, the
 * shared records by recordsLock, and the stack is filled only while debug logging is on, where it
 * serves log messages.
 */
package com.umeng.analytics.pro;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.analytics.CoreProtocol;
import com.umeng.analytics.vshelper.PageNameMonitor;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.debug.UMLog;
import com.umeng.commonsdk.framework.UMWorkDispatch;
import com.umeng.commonsdk.service.UMGlobalContext;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONObject;

public class PageTracker {
    private static final int MAX_BATCH_SIZE = 5;
    /**
     * Static, so records from every tracker instance go into one batch; it is read and replaced
     * only while holding recordsLock.
     */
    private static JSONArray pageRecords = new JSONArray();
    private static Object recordsLock = new Object();
    Stack<String> pageStack;
    com.umeng.analytics.vshelper.a_2 pageMonitor;
    private final Map<String, Long> pageStartTimes = new HashMap();

    public PageTracker() {
        this.pageStack = new Stack<>();
        this.pageMonitor = PageNameMonitor.getInstance();
    }

    public static void uploadPageRecords(Context context) {
        if (context == null) {
            return;
        }
        try {
            JSONObject object = new JSONObject();
            String jsonStr2 = null;
            // Taking the snapshot and resetting in one locked step means a record appended
            // concurrently lands either in this upload or in the next, and is never lost between
            // the two.
            synchronized (recordsLock) {
                jsonStr2 = pageRecords.toString();
                pageRecords = new JSONArray();
            }

            if (!TextUtils.isEmpty(jsonStr2)) {
                JSONArray ar = new JSONArray(jsonStr2);
                object.put("__a", ar);
            }

            if (object.length() > 0) {
                g.a(context).a(s.a().c(), object, g.a.PAGE);
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Stored as the "type" field of every record; subclasses can override it to tag their records
     * differently.
     */
    protected int getPageType() {
        return 2;
    }

    public void beginPage(String pageName) {
        if (TextUtils.isEmpty(pageName)) {
            return;
        }
        String previousPage = null;
        if (UMConfigure.isDebugLog() && this.pageStack.size() != 0) {
            previousPage = this.pageStack.peek();
            UMLog.aq(h.F, 0, "\\|",
                    new String[]{"@"}, new String[]{previousPage},
                    null, null);
        }

        this.pageMonitor.customPageBegin(pageName);
        // Beginning a name that is already open overwrites its start time, so only the latest
        // begin is measured and a single record results.
        synchronized (this.pageStartTimes) {
            this.pageStartTimes.put(pageName, System.currentTimeMillis());
            if (UMConfigure.isDebugLog()) {
                this.pageStack.push(pageName);
            }
        }
    }

    /**
     * Picks the open page with the greatest start time, e.g. {A:100, B:250} ends B; on equal times
     * the entry iterated first is kept, and a start time of 0 or less is never chosen.
     */
    public void endLastPage() {
        long latestTime = 0;
        String latestPageName = null;
        synchronized (this.pageStartTimes) {
            for (Map.Entry<String, Long> e : this.pageStartTimes.entrySet()) {
                Long ts = e.getValue();
                if (ts > latestTime) {
                    latestTime = e.getValue();
                    latestPageName = e.getKey();
                }
            }
        }
        if (latestPageName != null) {
            endPage(latestPageName);
        }
    }

    public void endPage(String pageName) {
        if (TextUtils.isEmpty(pageName)) {
            return;
        }
        // The containsKey test runs outside the lock, so another thread may remove the name before
        // the locked remove; the null check below covers that race.
        if (this.pageStartTimes.containsKey(pageName)) {
            Long start_time = null;
            synchronized (this.pageStartTimes) {
                start_time = this.pageStartTimes.remove(pageName);
            }

            if (start_time == null) {
                return;
            }
            if (UMConfigure.isDebugLog() && this.pageStack.size() > 0 && pageName.equals(this.pageStack.peek())) {
                this.pageStack.pop();
            }

            long currtime = System.currentTimeMillis();
            // For example, a start of 1000 and a current time of 4500 give a duration of 3500 ms.
            long duration = currtime - start_time;

            synchronized (recordsLock) {
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("page_name", pageName);
                    obj.put("duration", duration);
                    obj.put("page_start", start_time);
                    obj.put("type", getPageType());
                    pageRecords.put(obj);

                    // Flush once enough page records have accumulated.
                    if (pageRecords.length() >= MAX_BATCH_SIZE) {
                        Context context = UMGlobalContext.getAppContext(null);
                        if (context != null) {
                            UMWorkDispatch.sendEvent(context,
                                    4099,
                                    CoreProtocol.getInstance(context), null);
                        }
                    }
                } catch (Throwable th) {
                }
            }
            if (UMConfigure.isDebugLog() && this.pageStack.size() != 0) {
                UMLog.aq(h.E, 0, "\\|",
                        new String[]{"@"}, new String[]{pageName},
                        null, null);
            }
        } else if (UMConfigure.isDebugLog() && this.pageStack.size() == 0) {
            UMLog.aq(h.G, 0, "\\|",
                    new String[]{"@"}, new String[]{pageName},
                    null, null);
        }
    }
}
