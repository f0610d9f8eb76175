/*
 * Appends one encoded query parameter to a URL through Uri.Builder, keeping any parameters it
 * already has.
 */
package com.nio.vomuicore.utils;

import android.net.Uri;

/** Adds a query parameter to an address. */
public class UrlUtils {
    public static String addQueryParameter(String url, String name, String value) {
        return Uri.parse(url).buildUpon().appendQueryParameter(name, value).build().toString();
    }
}
