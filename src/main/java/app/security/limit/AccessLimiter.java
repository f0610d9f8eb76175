/*
 * Rate-limits access with a stored window start time and counter. isAccessAllowed either opens a
 * new ten-minute window or checks the count, while countAccess increments that count.
 */
package app.security.limit;

import app.storage.prefs.PrefsCache;

import android.content.Context;

public class AccessLimiter {

    public static boolean isAccessAllowed(Context context) {
        Long lastAccessTime = PrefsCache.getLong2(context, "access_limit_time");
        long now = System.currentTimeMillis();
        if (null == lastAccessTime) {
            PrefsCache.putLong(context, "access_limit_time", now);
            return true;
        } else {
            // 600000 ms is ten minutes. Because getLong2 reads a missing key as 0, the very first
            // call also lands here and starts a fresh window.
            if (now - lastAccessTime > 600000L) {
                // reset access time and count
                PrefsCache.putLong(context, "access_limit_time", now);
                PrefsCache.putLong(context, "access_limit_count", 0L);
                return true;
            } else {
                Long count = PrefsCache.getLong2(context, "access_limit_count");
                if (null == count) {
                    PrefsCache.putLong(context, "access_limit_count", 0L);
                    return true;
                } else {
                    // Inside the window, access is refused once the stored count exceeds 30, that
                    // is, from 31 counted accesses onward.
                    if (count > 30L) return false;
                }
                return true;
            }
        }
    }

    public static void countAccess(Context context) {
        Long count = PrefsCache.getLong2(context, "access_limit_count");

        if (null == count) {
            PrefsCache.putLong(context, "access_limit_count", 0L);
        } else {
            PrefsCache.putLong(context, "access_limit_count", count + 1);
        }
    }
}
