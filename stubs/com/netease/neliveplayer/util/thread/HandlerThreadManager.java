// Stand-in for the live player SDK's handler threads: one background looper per name, made when first
// asked for (again if its thread has ended).
package com.netease.neliveplayer.util.thread;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashMap;
import java.util.Map;

public class HandlerThreadManager {
    private static HandlerThreadManager instance;
    private final Map<String, Handler> handlers = new HashMap<>();

    public static synchronized HandlerThreadManager getInstance() {
        if (instance == null) {
            instance = new HandlerThreadManager();
        }
        return instance;
    }

    public synchronized Handler getHandler(String name) {
        Handler handler = handlers.get(name);
        if (handler == null || !handler.getLooper().getThread().isAlive()) {
            HandlerThread thread = new HandlerThread("NELP-" + name);
            thread.start();
            handler = new Handler(thread.getLooper());
            handlers.put(name, handler);
        }
        return handler;
    }
}
