/*
 * Turns in-app route paths into view intents. buildUrl appends query parameters to SCHEME_HOST
 * plus a path, and navigate starts whatever handles the URL, keeping scheme-host URLs inside this
 * package. The class is a stateless singleton, and route is the same call as navigate.
 */
package com.nio.so.commonlib;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.nio.so.commonlib.utils.LogUtils;

import java.util.Map;

/**
 * Opens in-app routes. A route is a path such as "/accidentReportDetail" with a query; it becomes
 * an ACTION_VIEW intent on "nio://so/path?query" that this app's manifest resolves.
 */
public final class RouteUtil {
    public static final String SCHEME_HOST = "nio://so";
    private static final RouteUtil INSTANCE = new RouteUtil();

    private RouteUtil() {
    }

    public static RouteUtil getInstance() {
        return INSTANCE;
    }

    public String buildUrl(String path, Map<String, String> params) {
        Uri.Builder builder = Uri.parse(SCHEME_HOST + path).buildUpon();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                // A null value becomes an empty parameter; for example, path "/a" with {x: null}
                // builds SCHEME_HOST + "/a?x=". The builder percent-encodes keys and values.
                builder.appendQueryParameter(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }
        return builder.build().toString();
    }

    /** Opens the URL; a bare path is taken as one of this app's routes. Returns false when nothing handles it. */
    public boolean navigate(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return false;
        }
        String full = url.startsWith("/") ? SCHEME_HOST + url : url;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(full));
        if (full.startsWith(SCHEME_HOST)) {
            // Limiting the intent to this package means no other app that declares the same scheme
            // can receive it.
            intent.setPackage(context.getPackageName());
        }
        if (!(context instanceof android.app.Activity)) {
            // Starting an activity from a non-activity context without the new-task flag throws,
            // so a service or the application context gets the flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            LogUtils.error(e);
            return false;
        }
    }

    public boolean route(Context context, String url) {
        return navigate(context, url);
    }
}
