/*
 * Turns an epoch-millisecond time into a relative label for the last day, or a date beyond that.
 */
package cn.com.evsano.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * A feed time: minutes or hours ago within a day, else the date.
     */
    public static String formatTime(long timeMillis) {
        // A zero or negative time gives an empty label.
        if (timeMillis <= 0) {
            return "";
        }
        long diff = System.currentTimeMillis() - timeMillis;
        // The diff >= 0 test in each check sends future times to the date branch.
        if (diff >= 0 && diff < 60_000L) {
            return "刚刚";
        }
        if (diff >= 0 && diff < 3_600_000L) {
            // Whole minutes rounded down, so 150000 ms ago gives 2.
            return diff / 60_000L + "分钟前";
        }
        if (diff >= 0 && diff < 86_400_000L) {
            return diff / 3_600_000L + "小时前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(timeMillis));
    }
}
