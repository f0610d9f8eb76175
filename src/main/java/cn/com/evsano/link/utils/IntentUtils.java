/*
 * Looks up a named string parameter on an intent, preferring the data URI's query.
 */
package cn.com.evsano.link.utils;

import android.content.Intent;
import android.net.Uri;

/**
 * Reads a parameter a screen was opened with: the deep link's query parameter, else the extra of
 * that name. Throws IllegalArgumentException when neither is there.
 */
public class IntentUtils {

    public static String getStringParam(Intent intent, String name) {
        Uri data = intent.getData();
        // Opaque URIs such as mailto: have no query, and getQueryParameter throws on them, so they
        // count as absent.
        String value = data == null || data.isOpaque() ? null : data.getQueryParameter(name);
        if (value == null) {
            value = intent.getStringExtra(name);
        }
        if (value == null) {
            throw new IllegalArgumentException("No parameter " + name);
        }
        return value;
    }
}
