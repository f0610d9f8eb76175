/*
 * Null and zero-length text both count as empty; " " does not.
 */
package com.nio.domobile.base.utils;

public class StrUtil {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
