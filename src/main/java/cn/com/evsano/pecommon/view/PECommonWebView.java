/*
 * Sets up a WebView for the module's pages and links page messages to native code. init runs from
 * both constructors and reads getBrowserUa and getBridgeName, so a subclass changes the user agent
 * suffix and bridge name by overriding them. A message goes from the page to JsBridge.postMessage,
 * then onto the view's thread, then to handleString. handleString picks openDeepLink or a
 * registered web action by the method name.
 */
package cn.com.evsano.pecommon.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.com.evsano.pecommon.dwebview.OnReturnValue;
import cn.com.evsano.utils.WebviewJSInject;
import cn.com.evsano.web.core.BaseWebAction;
import cn.com.evsano.web.core.WebActionRegistry;

import org.json.JSONObject;

/**
 * The charging module's web view: JavaScript on, the page's user agent ends with getBrowserUa(),
 * and a bridge under getBridgeName(). A page posts {"method": ..., "data": ...} to the bridge's
 * postMessage; "openDeepLink" opens data as a link, another method runs the web action of that name
 * (WebActionRegistry) with data as its parameter. Pages' alerts show as the app's dialogs; the
 * app calls a page's function with callHandler.
 */
public class PECommonWebView extends WebView {

    public PECommonWebView(Context context) {
        super(context);
        init();
    }

    public PECommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        String ua = settings.getUserAgentString();
        // The existing user agent is kept and the suffix is added after a space, so the page still
        // sees the normal browser string.
        settings.setUserAgentString(TextUtils.isEmpty(ua) ? getBrowserUa() : ua + " " + getBrowserUa());
        // init runs inside the constructor, so an override of getBridgeName or getBrowserUa runs
        // before a subclass's own fields are set.
        addJavascriptInterface(new JsBridge(this), getBridgeName());
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new PECommonWebView$3(this));
    }

    public String getBrowserUa() {
        return "";
    }

    public String getBridgeName() {
        return "pejsObj";
    }

    /** What the page's "openDeepLink" message opens; the base view opens nothing. */
    public void openDeepLink(String deepLink) {
    }

    /** Calls the page's function with the arguments; its return value goes to handler. */
    public void callHandler(String method, Object[] args, OnReturnValue<String> handler) {
        StringBuilder script = new StringBuilder(method).append('(');
        for (int i = 0; args != null && i < args.length; i++) {
            // Every argument becomes a JSON string literal, so the page always gets strings.
            // callHandler("f", {1, "a"}) runs f("1","a"), and a null argument becomes the string
            // "null".
            script.append(i > 0 ? "," : "").append(JSONObject.quote(String.valueOf(args[i])));
        }
        script.append(')');
        // evaluateJavascript hands the result back as JSON text; with no handler it is dropped.
        evaluateJavascript(script.toString(), handler == null ? null : handler::onValue);
    }

    /** A message the page posted, on the main thread. */
    static void handleString(PECommonWebView view, String payload) {
        try {
            JSONObject message = new JSONObject(payload);
            String method = message.optString("method");
            BaseWebAction action = WebActionRegistry.find(method);
            // openDeepLink is checked before the registry's result is used, so a web action
            // registered under that name never runs.
            if ("openDeepLink".equals(method)) {
                view.openDeepLink(message.optString("data"));
            } else if (action != null) {
                // data must be a JSON object to reach the action; anything else gives it null.
                action.onAction(new WebviewJSInject(view), message.optJSONObject("data"), null);
            }
        } catch (Exception e) {
            // Bad JSON or a failing action is printed and dropped, and the page is told nothing.
            e.printStackTrace();
        }
    }

    /** The object pages see under the bridge's name; messages come on a background thread. */
    public static class JsBridge {
        private final PECommonWebView view;

        JsBridge(PECommonWebView view) {
            this.view = view;
        }

        @JavascriptInterface
        public void postMessage(String payload) {
            // JavascriptInterface methods run on a WebView background thread, so the payload is
            // posted to the view's thread before any view work.
            view.post(new PECommonWebView$5(view, payload));
        }
    }
}
