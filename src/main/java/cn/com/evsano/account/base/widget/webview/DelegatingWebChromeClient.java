/*
 * Handles only onJsConfirm; every other chrome callback keeps WebChromeClient's defaults and is
 * not forwarded to the view's stored client.
 */
package cn.com.evsano.account.base.widget.webview;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Installed on a CommonWebView: a page's confirm() goes to its webChromeClient when one is set,
 * else it is asked in a dialog whose buttons answer it.
 */
class DelegatingWebChromeClient extends WebChromeClient {
    final CommonWebView webView;

    DelegatingWebChromeClient(CommonWebView commonWebView) {
        this.webView = commonWebView;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        if (webView.webChromeClient != null) {
            return webView.webChromeClient.onJsConfirm(view, url, message, result);
        }
        JsConfirmClickListener listener = new JsConfirmClickListener(this, result);
        // Not cancelable, so the dialog closes only by a button, which keeps the page's confirm
        // from being left unanswered.
        new AlertDialog.Builder(webView.getContext())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, listener)
                .setNegativeButton(android.R.string.cancel, listener)
                .setCancelable(false)
                .show();
        // true tells the WebView the confirm is being answered here, so it shows no dialog of its
        // own.
        return true;
    }
}
