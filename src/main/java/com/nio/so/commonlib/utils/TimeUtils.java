/*
 * Formats epoch milliseconds as text with a caller-given pattern.
 */
package com.nio.so.commonlib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static String formatTime(long millis, String pattern) {
        // A new formatter per call, because SimpleDateFormat must not be shared between threads.
        // The device's default time zone is used.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
