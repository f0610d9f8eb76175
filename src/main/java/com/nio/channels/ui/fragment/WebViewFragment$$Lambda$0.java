/*
 * LoadingView refresh listener that calls reload on the WebViewFragment given to its constructor
 * whenever a refresh is requested.
 */
package com.nio.channels.ui.fragment;

import cn.com.evsano.common.base.views.loadingview.LoadingView;

final /* synthetic */ class WebViewFragment$$Lambda$0 implements LoadingView.OnRefreshListener {
    private final WebViewFragment arg$1;

    WebViewFragment$$Lambda$0(WebViewFragment webViewFragment) {
        this.arg$1 = webViewFragment;
    }

    public void refresh() {
        this.arg$1.reload();
    }
}
