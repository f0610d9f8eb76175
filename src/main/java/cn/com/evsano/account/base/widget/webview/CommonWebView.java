/*
 * Keeps its own delegating clients on the underlying WebView for good: the constructor installs
 * them through super, and the overridden setters only store a caller's client in a field for the
 * delegates to consult.
 */
package cn.com.evsano.account.base.widget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The account screens' web view. Its own clients stay installed: a client set on it becomes their
 * delegate, and links of the form "newtab:URL" open in it.
 */
public class CommonWebView extends WebView {

    WebViewClient webViewClient;
    WebChromeClient webChromeClient;

    public CommonWebView(Context context) {
        this(context, null);
    }

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Calls super directly because the overrides below would only store the client instead of
        // installing it.
        super.setWebViewClient(new DelegatingWebViewClient(this));
        super.setWebChromeClient(new DelegatingWebChromeClient(this));
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        this.webViewClient = client;
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        this.webChromeClient = client;
    }

    /** A "newtab:" link: there are no tabs here, so it opens in this view. */
    void openNewTab(String url) {
        loadUrl(url);
    }
}
