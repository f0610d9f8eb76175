/*
 * Same container as FDBaseWebActivity with its own web view client added. start launches it with
 * the URL in the extra that the base activity reads.
 */
package com.nio.fd.comweb;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web page opened from outside the app's own modules (promotions): the refresh spinner stops once
 * the page has loaded.
 */
public class FDExternalWebActivity extends FDBaseWebActivity {

    public static void start(Context context, String url) {
        context.startActivity(new Intent(context, FDExternalWebActivity.class).putExtra(EXTRA_URL, url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate, because mWebView is only set there.
        mWebView.setWebViewClient(new PromotionWebViewClient());
    }

    class PromotionWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The spinner is stopped through a runnable posted to the view's queue rather than
            // inside this callback.
            view.post(new FDExternalWebActivity$PromotionWebViewClient$$Lambda$0(this));
        }

        void onRun() {
            // Covers both pull-to-refresh reloads and the first load; it has no effect when the
            // spinner is not showing.
            mRefreshLayout.setRefreshing(false);
        }
    }
}
