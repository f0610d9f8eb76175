/*
 * Singleton that opens an IM chat screen by building a "/im/chat" route URL with query parameters
 * and navigating to it through RouteUtil. Both entry points end in open(), which reports whether a
 * screen took the route.
 */
package com.nio.so.commonlib.utils;

import android.app.Activity;

import com.nio.so.commonlib.RouteUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens a chat through the app's IM route ("/im/chat"); when no screen takes the route, a toast
 * says so.
 */
public final class IMUtil {
    private static final IMUtil INSTANCE = new IMUtil();

    private IMUtil() {
    }

    public static IMUtil getInstance() {
        return INSTANCE;
    }

    public boolean startChat(Activity activity, String imId, String name) {
        Map<String, String> params = new HashMap<>();
        // Null values become "" so the query never carries a null.
        params.put("imId", StringUtils.nullToEmpty(imId));
        params.put("name", StringUtils.nullToEmpty(name));
        return open(activity, params);
    }

    /** A chat with the default service group; params go into the route's query. */
    public boolean startDefaultChat(Activity activity, HashMap<String, String> params, HashMap<String, Object> config) {
        // Copies the caller's map so adding the group key does not change it. A "group" the caller
        // passed is overwritten.
        Map<String, String> query = new HashMap<>(params);
        query.put("group", "default");
        return open(activity, query);
    }

    private boolean open(Activity activity, Map<String, String> params) {
        // navigate returns false when nothing handles the URL, and that result is also returned to
        // the caller.
        boolean opened = RouteUtil.getInstance().navigate(activity, RouteUtil.getInstance().buildUrl("/im/chat", params));
        if (!opened) {
            ToastUtils.show("暂时无法打开会话");
        }
        return opened;
    }
}
