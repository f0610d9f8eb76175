/*
 * A null-tolerant emptiness check. Null and zero-length text both count as empty; whitespace does
 * not.
 */
package com.nio.infrastructure.utils;

public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
