// Stand-in for the NetEase IM SDK (not served): a value made safe inside single quotes in SQL.
package com.netease.nimlib.database.util;

public class SqlEscape {
    public static String escape(String value) {
        return value == null ? "" : value.replace("'", "''");
    }
}
