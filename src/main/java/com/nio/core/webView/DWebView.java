package com.nio.core.webView;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.google.gson.Gson;

/**
 * WebView that calls JavaScript handlers of the page by name.
 */
public class DWebView extends WebView {
    private static final Gson GSON = new Gson();

    public DWebView(Context context) {
        super(context);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Calls window[method](args...) in the page; a null or empty name calls nothing. */
    public void callHandler(String method, Object[] args) {
        if (method == null || method.isEmpty()) {
            return;
        }
        String params = GSON.toJson(args == null ? new Object[0] : args);
        evaluateJavascript("window[" + GSON.toJson(method) + "] && window[" + GSON.toJson(method)
                + "].apply(null, " + params + ")", null);
    }
}
