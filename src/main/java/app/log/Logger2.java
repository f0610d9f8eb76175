/*
 * Debug logging gated by the caller's flag; String.valueOf lets a null message print as "null".
 */
package app.log;

import android.util.Log;

public class Logger2 {

    public static void log(String tag, String msg, boolean debug) {
        if (debug) Log.d(tag, String.valueOf(msg));
    }

    /**
     * Whether the tag is switched on at debug level (Log.isLoggable).
     */
    public static boolean isEnabled(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }
}
