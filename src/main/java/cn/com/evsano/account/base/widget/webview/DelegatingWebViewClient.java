/*
 * Forwards each WebViewClient callback it overrides to the client held in the owning
 * CommonWebView's webViewClient field. When that field is null, it falls back to the framework
 * default. The field is read again on every event, so a client assigned or cleared after
 * construction takes effect on the next callback. URL loading is the one callback with its own
 * rules: it still consults the delegate, but it routes "newtab:" links to openNewTab, gives
 * http/https to WebView, and sends every other scheme to an external app.
 */
package cn.com.evsano.account.base.widget.webview;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class DelegatingWebViewClient extends WebViewClient {
    /**
     * Owning view; its webViewClient field is the delegate checked in every method below and may
     * be null at any time.
     */
    final CommonWebView webView;

    DelegatingWebViewClient(CommonWebView commonWebView) {
        this.webView = commonWebView;
    }

    @Override
    public void doUpdateVisitedHistory(WebView webView, String str, boolean z) {
        if (this.webView.webViewClient != null) {
            this.webView.webViewClient.doUpdateVisitedHistory(webView, str, z);
        } else {
            super.doUpdateVisitedHistory(webView, str, z);
        }
    }

    @Override
    public void onFormResubmission(WebView webView, Message message, Message message2) {
        if (this.webView.webViewClient != null) {
            this.webView.webViewClient.onFormResubmission(webView, message, message2);
        } else {
            super.onFormResubmission(webView, message, message2);
        }
    }

    @Override
    public void onLoadResource(WebView webView, String str) {
        if (this.webView.webViewClient != null) {
            this.webView.webViewClient.onLoadResource(webView, str);
        } else {
            super.onLoadResource(webView, str);
        }
    }

    @Override
    @TargetApi(23)
    public void onPageCommitVisible(WebView webView, String str) {
        if (this.webView.webViewClient != null) {
            this.webView.webViewClient.onPageCommitVisible(webView, str);
        } else {
            super.onPageCommitVisible(webView, str);
        }
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        if (this.webView.webViewClient != null) {
            this.webView.webViewClient.onPageFinished(webView, str);
        } else {
            super.onPageFinished(webView, str);
        }
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        if (this.webView.webViewClient != null) {
            this.webView.webViewClient.onPageStarted(webView, str, bitmap);
        } else {
            super.onPageStarted(webView, str, bitmap);
        }
    }

    @Override
    @TargetApi(21)
    public void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {
        if (this.webView.webViewClient != null) {
            this.webView.webViewClient.onReceivedClientCertRequest(webView, clientCertRequest);
        } else {
            super.onReceivedClientCertRequest(webView, clientCertRequest);
        }
    }

    /**
     * Legacy error callback; the framework keeps delivering it alongside the request-based
     * overload below, so a delegate may see both.
     */
    @Override
    public void onReceivedError(WebView webView, int i, String str, String str2) {
        if (this.webView.webViewClient != null) {
            this.webView.webViewClient.onReceivedError(webView, i, str, str2);
        } else {
            super.onReceivedError(webView, i, str, str2);
        }
    }

    @Override
    @TargetApi(23)
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        if (this.webView.webViewClient != null) {
            this.webView.webViewClient.onReceivedError(webView, webResourceRequest, webResourceError);
        } else {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }
    }

    /**
     * With no delegate, the framework default cancels the authentication request, so the load
     * fails instead of waiting for credentials.
     */
    @Override
    public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String str, String str2) {
        if (this.webView.webViewClient != null) {
            this.webView.webViewClient.onReceivedHttpAuthRequest(webView, httpAuthHandler, str, str2);
        } else {
            super.onReceivedHttpAuthRequest(webView, httpAuthHandler, str, str2);
        }
    }

    @Override
    @TargetApi(23)
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        if (this.webView.webViewClient != null) {
            this.webView.webViewClient.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        } else {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        }
    }

    @Override
    public void onReceivedLoginRequest(WebView webView, String str, String str2, String str3) {
        if (this.webView.webViewClient != null) {
            this.webView.webViewClient.onReceivedLoginRequest(webView, str, str2, str3);
        } else {
            super.onReceivedLoginRequest(webView, str, str2, str3);
        }
    }

    /**
     * With no delegate, the framework default cancels the load on any certificate error; only a
     * delegate can choose to proceed.
     */
    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        if (this.webView.webViewClient != null) {
            this.webView.webViewClient.onReceivedSslError(webView, sslErrorHandler, sslError);
        } else {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }
    }

    @Override
    public void onScaleChanged(WebView webView, float f, float f2) {
        if (this.webView.webViewClient != null) {
            this.webView.webViewClient.onScaleChanged(webView, f, f2);
        } else {
            super.onScaleChanged(webView, f, f2);
        }
    }

    @Override
    public void onTooManyRedirects(WebView webView, Message message, Message message2) {
        if (this.webView.webViewClient != null) {
            this.webView.webViewClient.onTooManyRedirects(webView, message, message2);
        } else {
            super.onTooManyRedirects(webView, message, message2);
        }
    }

    @Override
    public void onUnhandledKeyEvent(WebView webView, KeyEvent keyEvent) {
        if (this.webView.webViewClient != null) {
            this.webView.webViewClient.onUnhandledKeyEvent(webView, keyEvent);
        } else {
            super.onUnhandledKeyEvent(webView, keyEvent);
        }
    }

    @Override
    @TargetApi(21)
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        // Returning null, which is also what the default gives, lets WebView fetch the resource
        // itself.
        return this.webView.webViewClient != null ? this.webView.webViewClient.shouldInterceptRequest(webView, webResourceRequest) : super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
        return this.webView.webViewClient != null ? this.webView.webViewClient.shouldInterceptRequest(webView, str) : super.shouldInterceptRequest(webView, str);
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        // The default returns false, so WebView handles the key event itself unless the delegate
        // claims it.
        return this.webView.webViewClient != null ? this.webView.webViewClient.shouldOverrideKeyEvent(webView, keyEvent) : super.shouldOverrideKeyEvent(webView, keyEvent);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // Result for the http/https branch; it stays false unless either the framework default or
        // the delegate asks to override.
        boolean z = false;
        // The delegate is asked before the scheme checks, so its side effects run for every URL
        // even when its answer is ignored, as for "newtab:" and other schemes. An exception here
        // is not caught below.
        boolean shouldOverrideUrlLoading = this.webView.webViewClient != null ? this.webView.webViewClient.shouldOverrideUrlLoading(webView, str) : false;
        try {
            if (str.startsWith("newtab:")) {
                this.webView.openNewTab(str.replace("newtab:", ""));
                return true;
            } else if (str.startsWith("http:") || str.startsWith("https:")) {
                boolean shouldOverrideUrlLoading2 = super.shouldOverrideUrlLoading(webView, str);
                if (shouldOverrideUrlLoading2 || shouldOverrideUrlLoading) {
                    z = true;
                }
                return z;
            } else {
                // Other schemes are handed to an external app; a failure still counts as handled
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                    // The BROWSABLE category limits resolution to activities that accept links
                    // from a browser. Component and selector stay null, so the target is chosen
                    // only by action, data and category.
                    intent.addCategory("android.intent.category.BROWSABLE").setComponent(null).setSelector(null);
                    // Throws ActivityNotFoundException when no installed app handles the scheme
                    // (for example "weixin:" with no such app). The catch below turns that into a
                    // handled load.
                    this.webView.getContext().startActivity(intent);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return super.shouldOverrideUrlLoading(webView, str) || shouldOverrideUrlLoading;
        }
    }
}
