/*
 * Looks up a named launch parameter in two places, with extras taking precedence over the data
 * URI's query; the boolean form parses whatever text that lookup returns.
 */
package cn.com.evsano.base.utils;

import android.content.Intent;
import android.net.Uri;

/**
 * Reads what a screen was opened with: the extra of that name, else the link's query parameter;
 * no intent or neither gives null (false for a flag).
 */
public class IntentUtils {

    public static String getStringParam(Intent intent, String name) {
        if (intent == null) {
            return null;
        }
        // Any extra type becomes text through String.valueOf, so an int extra 5 gives "5".
        Object extra = intent.getExtras() == null ? null : intent.getExtras().get(name);
        if (extra != null) {
            return String.valueOf(extra);
        }
        Uri data = intent.getData();
        // Opaque URIs such as mailto: have no query, and getQueryParameter rejects them, so they
        // give null instead.
        return data == null || data.isOpaque() ? null : data.getQueryParameter(name);
    }

    /** A flag given as a boolean extra, or as "true" or "1". */
    public static boolean getBooleanParam(Intent intent, String name) {
        String value = getStringParam(intent, name);
        // Only "true" in any case or exactly "1" count, so "yes", "0" and null give false.
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }
}
