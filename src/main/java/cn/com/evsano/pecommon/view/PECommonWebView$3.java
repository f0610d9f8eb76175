/*
 * Replaces the web view's page alerts with the app's own dialog.
 */
package cn.com.evsano.pecommon.view;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * The web view's chrome client: a page's alert shows as the app's dialog.
 */
class PECommonWebView$3 extends WebChromeClient {
    final PECommonWebView webView;

    PECommonWebView$3(PECommonWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        new PECommonWebView$3$1(this, message).run();
        // The alert is confirmed at once, so the page's script goes on without waiting for OK.
        // Returning true keeps the WebView from showing its default dialog.
        result.confirm();
        return true;
    }
}
