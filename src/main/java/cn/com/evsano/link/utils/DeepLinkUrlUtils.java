/*
 * Null becomes an empty string and surrounding spaces are trimmed before parsing.
 */
package cn.com.evsano.link.utils;

import android.net.Uri;

/**
 * Turns a deep link string into a Uri.
 */
public class DeepLinkUrlUtils {

    public static Uri toUri(String link) {
        return Uri.parse(link == null ? "" : link.trim());
    }
}
