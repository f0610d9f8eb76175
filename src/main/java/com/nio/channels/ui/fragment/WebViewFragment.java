/*
 * Shows a channel that is a web page. onCreateView lays a LoadingView over a full-size WebView;
 * onViewCreated builds the URL from the path argument and starts the load; the WebViewClient then
 * switches the loading view between content and error. The failed flag is shared between the
 * client's callbacks, so a page that finishes after a main-frame error keeps its error screen.
 * reload shows the loading state and fetches the same URL again.
 */
package com.nio.channels.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.com.evsano.common.base.views.loadingview.LoadingView;

import com.nio.channels.R;
import com.nio.channels.network.ChannelsCall;

/**
 * A channel that is a web page; a failed load can be retried.
 */
public class WebViewFragment extends Fragment {
    private WebView webView;
    private LoadingView loadingView;
    private String url;
    /**
     * Set by a main-frame error and cleared when the next page starts loading.
     */
    private boolean failed;

    public static WebViewFragment newInstance(String path) {
        Bundle bundle = new Bundle();
        bundle.putString("PATH_URL", path);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        webView = new WebView(inflater.getContext());
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadingView = new LoadingView(inflater.getContext());
        // Added after the WebView, so it is drawn on top and covers the page until it switches to
        // content.
        root.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String path = requireArguments().getString("PATH_URL", "");
        // A path beginning with "http" (which includes "https") is used as it is; any other path
        // goes through ChannelsCall.fullUrl.
        url = path.startsWith("http") ? path : ChannelsCall.fullUrl(path);
        loadingView.setOnRefreshListener(new WebViewFragment$$Lambda$0(this));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                failed = false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors in images, scripts and other sub-resources are ignored; only a failure of
                // the page itself shows the error screen.
                if (request.isForMainFrame()) {
                    failed = true;
                    loadingView.showError(getString(R.string.channel_load_error));
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished also fires for a page that failed, so this flag keeps the error
                // screen from being replaced by the content.
                if (!failed) {
                    loadingView.showContent();
                }
            }
        });
        webView.loadUrl(url);
    }

    void reload() {
        // The loading state replaces any error screen while the page is fetched again.
        loadingView.showLoading();
        webView.loadUrl(url);
    }
}
