// Stand-in for the NetEase IM SDK's JSON helper (not served): lenient reads (0 or null when absent
// or unreadable).
package com.netease.nimlib.media;

import org.json.JSONObject;

public class JsonHelper {
    public static long getLong(JSONObject json, String key) {
        return json == null ? 0 : json.optLong(key, 0);
    }

    public static int getInt(JSONObject json, String key) {
        return json == null ? 0 : json.optInt(key, 0);
    }

    public static String getString(JSONObject json, String key) {
        if (json == null || !json.has(key) || json.isNull(key)) {
            return null;
        }
        return json.optString(key, null);
    }
}
