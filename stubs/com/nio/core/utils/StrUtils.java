// Stand-in for the company core library's string helper (com.nio.core.utils.StrUtils), which is
// not served: the emptiness check its callers use.
package com.nio.core.utils;

public final class StrUtils {
    private StrUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
