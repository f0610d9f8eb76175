// Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge): a web view whose page calls the
// registered native handlers through window.WebViewJavascriptBridge.callHandler(name, data,
// callbackName); a handler's answer is handed to the page's window[callbackName].
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this, "WebViewJavascriptBridge");
    }

    public void registerHandler(String name, BridgeHandler handler) {
        handlers.put(name, handler);
    }

    /** A page's call: runs the named handler on the main thread. */
    @JavascriptInterface
    public void callHandler(String name, String data, String callbackName) {
        post(() -> {
            BridgeHandler handler = handlers.get(name);
            if (handler != null) {
                handler.handler(data, answer -> evaluateJavascript("window." + callbackName + "(" + JSONObject.quote(answer) + ")", null));
            }
        });
    }
}
