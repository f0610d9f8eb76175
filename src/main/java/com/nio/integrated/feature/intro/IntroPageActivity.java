/*
 * Loads a web page from the url extra, or from the url query parameter when the extra is empty,
 * and shows the title extra. Page script talks back through a JSHandle bridge; the static setters
 * here are how the current URL and the share title, text, link and image get stored. The share
 * button then builds a share sheet from whatever those fields hold at tap time. Downloads leave
 * the WebView for whichever app opens the URL.
 */
package com.nio.integrated.feature.intro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.nio.integrated.R;
import com.nio.lib.share.core.BaseItemAction;
import com.nio.lib.share.core.sharedata.ShareDataWebPage;
import com.nio.vomcore.log.Logger;
import com.nio.vomuicore.base.BActivityMvp;
import com.nio.vomuicore.share.ShareConfigTransfer;
import com.nio.vomuicore.utils.context.App;
import com.nio.widget.share.NSOption;
import com.nio.widget.share.NSType;
import com.nio.widget.share.NioShareWidget;

/**
 * The car's introduction web page (link nio://integrated.vom/intro?url=...): the page runs in a
 * WebView with the JSHandle bridge (back, the share text, the articles it links to), dialler links
 * and a network error view from PromotionWebViewClient, and downloads handed to the browser. The
 * share button shares what the page last gave through the bridge.
 */
public class IntroPageActivity extends BActivityMvp {
    boolean loadFailed;
    private WebView webView;
    private String currentUrl;
    private String shareTitle;
    private String shareContent;
    private String shareLink;
    private String shareImage;
    private String shareExtra;

    @Override
    public int getLayoutId() {
        return R.layout.activity_intro_page;
    }

    @Override
    public void initPresenter() {
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void initView() {
        webView = findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Lets the page use DOM storage (localStorage and sessionStorage) as well as run scripts.
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new PromotionWebViewClient(this));
        // The bridge object, not the activity, is exposed as JSHandle; only its
        // @JavascriptInterface methods can be called from the page.
        webView.addJavascriptInterface(new JSHandle(this), "JSHandle");
        webView.setDownloadListener(IntroPageActivity$$Lambda$4.INSTANCE);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.iv_more).setOnClickListener(v -> onShareClick());
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        // The extra wins; the query parameter is read only when the extra is missing or empty.
        if (TextUtils.isEmpty(url) && intent.getData() != null) {
            url = intent.getData().getQueryParameter("url");
        }
        ((TextView) findViewById(R.id.tv_title)).setText(intent.getStringExtra("title"));
        // With no URL the WebView stays blank instead of loading an empty address.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /** The view covering the page after a failed load (the network error overlay). */
    public View getEmptyLayout() {
        return getPageOverlay();
    }

    public WebView getWebView() {
        return webView;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    private void onShareClick() {
        // There is nothing to share until the page has given a link through the bridge, so the tap
        // is ignored.
        if (TextUtils.isEmpty(shareLink)) {
            return;
        }
        // One share option, using ShareConfigTransfer's action; the title, text and image may
        // still be null if the page sent only a link.
        new NioShareWidget.Builder(this)
                .setOptions(new NSOption[]{
                        new NSOption(getString(R.string.otd_order_share_nio_name),
                                R.drawable.uikit_resource_drawable_nio_friend_icon_def_40,
                                (BaseItemAction) ShareConfigTransfer.getInstance().getShareAction(), NSType.SHARE)
                })
                .setShareData(new ShareDataWebPage(shareTitle, shareContent, shareLink, shareImage))
                .setShareCallback(ShareConfigTransfer.getInstance().getShareCallback())
                .build()
                .show();
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView before the activity goes.
        webView.destroy();
        super.onDestroy();
    }

    /**
     * These setters are the only code here that changes the share fields; onShareClick reads them
     * when tapped.
     */
    static void setCurrentUrl(IntroPageActivity activity, String url) {
        activity.currentUrl = url;
    }

    static void setShareTitle(IntroPageActivity activity, String title) {
        activity.shareTitle = title;
    }

    static void setShareContent(IntroPageActivity activity, String content) {
        activity.shareContent = content;
    }

    static void setShareLink(IntroPageActivity activity, String link) {
        activity.shareLink = link;
    }

    static void setShareImage(IntroPageActivity activity, String image) {
        activity.shareImage = image;
    }

    static void setShareExtra(IntroPageActivity activity, String extra) {
        activity.shareExtra = extra;
    }

    static Context contextOf(IntroPageActivity activity) {
        return activity;
    }

    /** A file the page links to is downloaded by the phone's browser. */
    static void handleDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // The file is logged and then opened with ACTION_VIEW from the application context; that
        // context is not an activity, so FLAG_ACTIVITY_NEW_TASK is required.
        Logger.d("intro", "download " + url + " (" + mimeType + ", " + contentLength + ")");
        App.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
