// Stand-in for the live player SDK's file logger: the lines go to the log here.
package com.netease.neliveplayer.util.log;

public final class FileLogger {
    public static void log(String tag, String message) {
        LogUtil.i(tag, message);
    }
}
