/*
 * Mirrors the promotion web view's page lifecycle onto the owning activity's loading indicator and
 * error view. onPageStarted records the URL and clears the activity's loadFailed flag.
 * onReceivedError sets the flag for main-frame failures, and onPageFinished reads it to decide
 * whether to hide the empty layout. The flag therefore has to be reset at each start so that a
 * retried load can clear an earlier error.
 */
package com.nio.integrated.feature.intro;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nio.integrated.R;

class PromotionWebViewClient extends WebViewClient {
        final IntroPageActivity activity;

        public PromotionWebViewClient(IntroPageActivity introPageActivity) {
            this.activity = introPageActivity;
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            this.activity.showLoading();
            IntroPageActivity.setCurrentUrl(this.activity, url);
            // Reset here so that a failure from the previous load does not keep the error view
            // after a successful reload.
            this.activity.loadFailed = false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            Uri uri = webResourceRequest == null ? null : webResourceRequest.getUrl();
            // tel: links go to the dialer instead of the web view
            if (uri != null && "tel".equals(uri.getScheme())) {
                Intent intent = new Intent("android.intent.action.DIAL", uri);
                this.activity.startActivity(intent);
                return true;
            }
            // Schemes other than tel keep the default WebViewClient behaviour.
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            this.activity.hideLoading();
            if (!this.activity.loadFailed && this.activity.getEmptyLayout() != null) {
                // Value 8 is View.GONE. It is skipped when the main frame failed, so a failed load
                // that still reaches this callback keeps its error view.
                this.activity.getEmptyLayout().setVisibility(8);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            this.activity.hideLoading();
            // Sub-resource failures, such as a missing image, only stop the loading indicator. A
            // main-frame failure replaces the content with the network error view.
            if (request != null && request.isForMainFrame()) {
                this.activity.showNetErrorView(R.id.fl_content);
                this.activity.loadFailed = true;
            }
        }
    }
