/*
 * Each thread gets its own SimpleDateFormat from the ThreadLocal, because one SimpleDateFormat
 * instance must not be shared across threads.
 */
package com.nio.domobile.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date text for the order lists, one formatter per thread (DateUtil$3).
 */
public class DateUtil {

    private static final ThreadLocal MINUTE_FORMAT = new DateUtil$3();

    /**
     * "yyyy-MM-dd HH:mm" for a time in milliseconds; "" for null.
     */
    public static String formatMinute(Long millis) {
        if (millis == null) {
            return "";
        }
        return ((SimpleDateFormat) MINUTE_FORMAT.get()).format(new Date(millis));
    }
}
