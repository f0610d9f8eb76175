/*
 * Turns picture addresses from the service into full addresses. A null, empty, http or https
 * address is returned unchanged; any other is joined to ServerConfig's base address, and a style
 * can be added as a query parameter.
 */
package com.nio.vomconfuisdk.utils;

import cn.com.evsano.base.config.ServerConfig;

/** Where the configurator's pictures are: a path the service gives is under its base address. */
public final class ConfUtil {
    private ConfUtil() {
    }

    public static String getImageUrl(String url) {
        if (url == null || url.isEmpty() || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String base = ServerConfig.getBaseUrl();
        // A slash is added only when the base does not end with one and the path does not start
        // with one; e.g. base "b" and "img/x.png" give "b/img/x.png".
        return base.endsWith("/") || url.startsWith("/") ? base + url : base + "/" + url;
    }

    /** The picture cut to a style the service knows (KPIC: a key's picture). */
    public static String getImageUrl(String url, String style) {
        String full = getImageUrl(url);
        // Adds & when the address already has a query, otherwise ?; e.g. "b/x.png" with style s
        // gives "b/x.png?style=s".
        return full == null || full.isEmpty() ? full : full + (full.contains("?") ? "&" : "?") + "style=" + style;
    }
}
