// Stand-in for the PLDroid short-video SDK (not served): its per-module logger, on the Android log.
package com.qiniu.pili.droid.shortvideo.utils;

import android.util.Log;

public final class Logger {
    public static final Logger TRANSCODER = new Logger("Transcoder");

    private final String module;

    private Logger(String module) {
        this.module = module;
    }

    public void info(String tag, String msg) {
        Log.i(module, tag + ": " + msg);
    }
}
