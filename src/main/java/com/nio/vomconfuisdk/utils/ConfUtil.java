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
        return base.endsWith("/") || url.startsWith("/") ? base + url : base + "/" + url;
    }
}
