// Stand-in for the Umeng analytics SDK (not served): the worker's event handler. Event 4099 asks
// for the batched page records to be put in an envelope.
package com.umeng.analytics;

import android.content.Context;

import com.umeng.analytics.pro.PageTracker;

public class CoreProtocol {
    public static final int PAGE_FLUSH = 4099;
    private static CoreProtocol instance;
    private final Context context;

    private CoreProtocol(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized CoreProtocol getInstance(Context context) {
        if (instance == null) {
            instance = new CoreProtocol(context);
        }
        return instance;
    }

    public void workEvent(Object object, int event) {
        if (event == PAGE_FLUSH) {
            PageTracker.uploadPageRecords(context);
        }
    }
}
