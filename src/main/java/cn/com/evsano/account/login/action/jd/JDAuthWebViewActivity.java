/*
 * Loads the authorize page through the server with the redirect address as redirect_uri, then
 * watches navigation: a load starting with that address is stopped and its code handled by
 * onAuthCode. Binding success, binding failure and refusal all end in finishAuth, which reads the
 * bound name back from the activity's own intent. CommonWebView keeps the client set here as the
 * delegate of its own.
 */
package cn.com.evsano.account.login.action.jd;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.com.evsano.account.R;
import cn.com.evsano.account.base.widget.webview.CommonWebView;
import cn.com.evsano.account.login.common.net.LoginHttpCore;
import cn.com.evsano.base.config.ServerConfig;
import cn.com.evsano.common.base.activity.CommonBaseActivity;
import cn.com.evsano.common.base.utils.ToastUtil;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The JD web authorization: JD's page asks the user, then sends the browser to the redirect
 * address with a code, which binds the JD account to the logged-in one. The screen closes with
 * RESULT_OK once bound; the close button gives up.
 */
public class JDAuthWebViewActivity extends CommonBaseActivity {

    public static final String TYPE = "jd";
    public static final String EXTRA_BOUND_NAME = "bound_name";
    /**
     * Appended to the server base, it forms the address that marks the end of authorization.
     */
    static final String REDIRECT_PATH = "api/1/account/jd/callback";

    private final CompositeDisposable disposables = new CompositeDisposable();

    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, JDAuthWebViewActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jd_auth_web_view);
        findViewById(R.id.jd_auth_close).setOnClickListener(new JDAuthClickListener(this));
        CommonWebView webView = findViewById(R.id.jd_auth_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Matches by prefix, so the redirect with any query string, code included, is
                // caught.
                if (url != null && url.startsWith(redirectUri())) {
                    onAuthCode(Uri.parse(url).getQueryParameter("code"));
                    // true stops the WebView from loading the redirect page itself.
                    return true;
                }
                return false;
            }
        });
        // Uri.encode escapes the redirect address so its slashes and colon stay inside the one
        // query parameter.
        webView.loadUrl(ServerConfig.getBaseUrl() + "api/1/account/jd/authorize?redirect_uri=" + Uri.encode(redirectUri()));
    }

    static String redirectUri() {
        return ServerConfig.getBaseUrl() + REDIRECT_PATH;
    }

    /** JD sent the browser back: with a code the account is bound, without one it was refused. */
    void onAuthCode(String code) {
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show(this, R.string.account_jd_auth_refused);
            finishAuth(false, false);
            return;
        }
        disposables.add(LoginHttpCore.bindThirdAccount(TYPE, code).subscribe(name -> {
            ToastUtil.show(this, getString(R.string.account_jd_bind_success, name));
            // The name is kept in this screen's intent so finishAuth, which reads it back from
            // there, can return it.
            getIntent().putExtra(EXTRA_BOUND_NAME, name);
            finishAuth(true, true);
        }, e -> {
            ToastUtil.show(this, R.string.account_jd_bind_error);
            finishAuth(true, false);
        }));
    }

    /**
     * Ends the authorization: RESULT_OK with the bound name when bound, else RESULT_CANCELED.
     */
    void finishAuth(boolean authorized, boolean bound) {
        Intent data = new Intent();
        // authorized is false only on refusal; a code that failed to bind still counts as
        // authorized.
        data.putExtra("authorized", authorized);
        // On refusal or a failed binding the extra was never set, so null is returned here.
        data.putExtra(EXTRA_BOUND_NAME, getIntent().getStringExtra(EXTRA_BOUND_NAME));
        setResult(bound ? RESULT_OK : RESULT_CANCELED, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a late binding answer from showing a toast or finishing a screen already
        // destroyed.
        disposables.dispose();
        super.onDestroy();
    }
}
