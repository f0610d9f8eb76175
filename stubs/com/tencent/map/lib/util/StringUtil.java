// Stand-in for the Tencent map SDK's string helper: the one member the charging screen calls.
package com.tencent.map.lib.util;

public class StringUtil {
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
