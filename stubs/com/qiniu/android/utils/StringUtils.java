// Stand-in for the Qiniu SDK's string helper (com.qiniu.android.utils, not served): the one call
// the feedback model makes.
package com.qiniu.android.utils;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
