/*
 * Wraps the calling page's WebView; getUrl reads the page's address at the moment of the call, not
 * when the wrapper is made.
 */
package cn.com.evsano.utils;

import android.webkit.WebView;

/** What a web action is told of the page that called it: the page's address. */
public class WebviewJSInject {
    private final WebView webView;

    public WebviewJSInject(WebView webView) {
        this.webView = webView;
    }

    public String getUrl() {
        return webView.getUrl();
    }
}
