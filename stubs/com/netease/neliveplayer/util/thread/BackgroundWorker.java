// Stand-in for the live player SDK's background worker: one background looper.
package com.netease.neliveplayer.util.thread;

import android.os.Handler;

public class BackgroundWorker {
    private static BackgroundWorker instance;
    public final Handler handler = HandlerThreadManager.getInstance().getHandler("BackgroundWorker");

    public static synchronized BackgroundWorker getInstance() {
        if (instance == null || !instance.handler.getLooper().getThread().isAlive()) {
            instance = new BackgroundWorker();
        }
        return instance;
    }
}
