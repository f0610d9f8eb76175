// Stand-in for the live player SDK's crash handler: while a player lives, an uncaught exception is
// logged and handed on to the handler that was there before; release() puts that handler back.
package com.netease.neliveplayer.util.crash;

import android.content.Context;
import android.util.Log;

import com.netease.neliveplayer.util.log.LogUtil;

public class CrashHandler {
    private static CrashHandler instance;
    public static Context appContext;
    public Thread.UncaughtExceptionHandler defaultHandler;

    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    public static class ExceptionHandler implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler previous;

        public ExceptionHandler(CrashHandler crashHandler, Context context) {
            previous = Thread.getDefaultUncaughtExceptionHandler();
            crashHandler.defaultHandler = previous;
            appContext = context;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable e) {
            LogUtil.e("CrashHandler", "uncaught in " + thread.getName() + ": " + Log.getStackTraceString(e));
            if (previous != null) {
                previous.uncaughtException(thread, e);
            }
        }
    }
}
