/*
 * Two-way bridge between native code and the page. callHandler runs a global JavaScript function
 * by name with Gson-encoded arguments. addJavascriptObject registers objects under namespaces, and
 * the page calls Bridge.call with "namespace.method" and a JSON string. Bridge then finds a
 * matching @JavascriptInterface method on that object by reflection and invokes it. Results return
 * either as the call's string or, for two-parameter methods, through a callback evaluated later in
 * the page.
 */
package com.nio.core.webView;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import cn.com.evsano.pecommon.dwebview.CompletionHandler;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * WebView that calls JavaScript handlers of the page by name.
 */
public class DWebView extends WebView {
    private static final Gson GSON = new Gson();
    /**
     * Maps namespace to object; the empty string is the namespace for method names without a dot.
     */
    private final Map<String, Object> javascriptObjects = new HashMap<>();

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
        // The array becomes the apply argument list. For example, args {1, "a"} runs
        // window["name"].apply(null, [1,"a"]).
        String params = GSON.toJson(args == null ? new Object[0] : args);
        // The name is JSON-quoted so it acts as a property key. The window[...] && check skips the
        // call when the page defines no such function.
        evaluateJavascript("window[" + GSON.toJson(method) + "] && window[" + GSON.toJson(method)
                + "].apply(null, " + params + ")", null);
    }

    /** Lets the page call the object's @JavascriptInterface methods ("namespace.method") through _dsbridge.call. */
    public void addJavascriptObject(Object object, String namespace) {
        if (javascriptObjects.isEmpty()) {
            // The bridge is added once, with the first object, and later objects only join the
            // map.
            addJavascriptInterface(new Bridge(), "_dsbridge");
        }
        javascriptObjects.put(namespace == null ? "" : namespace, object);
    }

    /**
     * The page's calls, args as {"data": ..., "_dscbstub": callback}: a method taking a
     * CompletionHandler answers window[callback](value) later; another one answers at once.
     */
    public class Bridge {
        @JavascriptInterface
        public String call(String method, String argStr) throws Exception {
            // For "ui.show", dot is 2, giving namespace "ui" and method "show". With no dot, dot
            // is -1, the namespace is "" and substring(0) is the whole name.
            int dot = method.lastIndexOf('.');
            Object target = javascriptObjects.get(dot < 0 ? "" : method.substring(0, dot));
            JSONObject args = new JSONObject(argStr);
            String callback = args.optString("_dscbstub");
            for (Method m : target == null ? new Method[0] : target.getClass().getMethods()) {
                if (m.getName().equals(method.substring(dot + 1)) && m.isAnnotationPresent(JavascriptInterface.class)) {
                    // A two-parameter method answers through the handler later, so the page's call
                    // returns "" at once.
                    if (m.getParameterTypes().length == 2) {
                        // post moves the answer to the UI thread for evaluateJavascript, and quote
                        // turns the value into a JavaScript string literal.
                        CompletionHandler handler = value -> post(() -> evaluateJavascript(callback + "(" + JSONObject.quote(value) + ")", null));
                        m.invoke(target, args.opt("data"), handler);
                        return "";
                    }
                    // The return value is turned into a string, so a null result arrives as
                    // "null".
                    return String.valueOf(m.invoke(target, args.opt("data")));
                }
            }
            // When the namespace or the method is not found, the page gets an empty string.
            return "";
        }
    }
}
