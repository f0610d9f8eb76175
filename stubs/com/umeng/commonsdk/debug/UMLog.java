// Stand-in for the Umeng common SDK (not served): its debug log. A text's "@" marks are replaced
// by the given values, in order; the line goes to the Android log.
package com.umeng.commonsdk.debug;

import android.util.Log;

public class UMLog {
    private static final String TAG = "UMLog";

    public static void aq(String text, int level, String separator, String[] marks, String[] values,
                          String[] marks2, String[] values2) {
        Log.println(level == 0 ? Log.INFO : Log.DEBUG, TAG, fill(text, marks, values));
    }

    public static void mutlInfo(String text, int level, String separator, String[] marks, String[] values) {
        Log.println(Log.INFO, TAG, fill(text, marks, values));
    }

    static String fill(String text, String[] marks, String[] values) {
        if (marks == null || values == null) {
            return text;
        }
        String out = text;
        for (int i = 0; i < marks.length && i < values.length; i++) {
            out = out.replace(marks[i], values[i]);
        }
        return out;
    }
}
