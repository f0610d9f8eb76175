/*
 * Hosts a web page. onCreate builds the layout, a navigation bar whose back button goes through
 * onBackPressed, the JavaScript bridge from createJsApi and a pull-to-refresh that reloads the
 * page, then loads the URL from the intent. Back walks the web history before closing. Picking an
 * image takes several steps: the bridge starts the picker, onActivityResult copies the picked
 * content to a cache file and passes it to Luban with a compression listener carrying requestCode,
 * and sendImageResult later reads the file at mImageUri and calls the page's handler with a data
 * URL. The static helpers give code outside the instance access to private state.
 */
package com.nio.fd.comweb;

import cn.com.evsano.base.utils.IntentUtils;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nio.core.utils.log.FDLog;
import com.nio.core.webView.DWebView;
import com.nio.fd.comweb.bridge.FDJsCommonApiImpl;
import com.nio.fd.comweb.navigationbar.DefaultNavigationBar;
import com.nio.fd.comweb.navigationbar.DefaultNavigationBar$Builder$DefaultNavigationParams;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import top.zibin.luban.Luban;

/**
 * The web container: a navigation bar the page can set, a pull-to-refresh web view and the
 * common JavaScript API (named "FDJsCommonApi" in the page). Started with the page's URL in
 * EXTRA_URL.
 */
public class FDBaseWebActivity extends AppCompatActivity {
    /**
     * Intent extra key that onCreate reads and FDExternalWebActivity.start fills.
     */
    public static final String EXTRA_URL = "url";
    public static final String JS_API_NAME = "FDJsCommonApi";
    /** The page handler that receives a picked image: (requestCode, data URL). */
    public static final String IMAGE_RESULT_HANDLER = "onChooseImageResult";
    private static final String TAG = "FDBaseWebActivity";

    /**
     * Subclasses use these protected fields. Both are set in onCreate, so they are null until
     * super.onCreate has run.
     */
    protected DWebView mWebView;
    protected SwipeRefreshLayout mRefreshLayout;
    private DefaultNavigationBar mNavigationBar;
    /**
     * File URI of the image to send; set only through setImageUri and read by sendImageResult.
     */
    private Uri mImageUri;
    /**
     * Uncompressed copy of the latest picked image, replaced on each pick.
     */
    private File mOriginalImageFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fd_activity_web);
        mWebView = findViewById(R.id.fd_web_view);
        mRefreshLayout = findViewById(R.id.fd_refresh_layout);
        DefaultNavigationBar$Builder$DefaultNavigationParams params =
                new DefaultNavigationBar$Builder$DefaultNavigationParams(this, (ViewGroup) findViewById(R.id.fd_web_root));
        // The bar's back button acts like the system back key, so it also steps back through web
        // history.
        params.backClickListener = v -> onBackPressed();
        mNavigationBar = new DefaultNavigationBar(params);
        WebSettings settings = mWebView.getSettings();
        // JavaScript has to be on for the bridge and the page's scripts; DOM storage lets pages
        // use localStorage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Added before loadUrl so the first page already sees FDJsCommonApi.
        mWebView.addJavascriptInterface(createJsApi(), JS_API_NAME);
        // Only starts the reload. The spinner is stopped elsewhere, for example by
        // FDExternalWebActivity when the page finishes.
        mRefreshLayout.setOnRefreshListener(() -> mWebView.reload());
        String url = IntentUtils.getStringParam(getIntent(), EXTRA_URL);
        // Without a URL the web view stays blank.
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    /**
     * Subclasses may override this to give pages another bridge. onCreate calls it after
     * mRefreshLayout is found, so the layout passed here is set.
     */
    protected FDJsCommonApiImpl createJsApi() {
        return new JsCommonApiImpl(this, mRefreshLayout);
    }

    public DefaultNavigationBar getNavigationBar() {
        return mNavigationBar;
    }

    public DWebView getWebView() {
        return mWebView;
    }

    @Override
    public void onBackPressed() {
        // Goes back in web history while there is any; only then does the activity handle back
        // itself.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /** A picked image is copied, compressed and then returned to the page. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result of the bridge's picker that carries a content URI goes on; a
        // cancel or any other request stops here.
        if (requestCode != FDJsCommonApiImpl.REQUEST_CHOOSE_IMAGE || resultCode != RESULT_OK
                || data == null || data.getData() == null) {
            return;
        }
        try {
            // The millisecond timestamp keeps each pick's copy under its own name.
            mOriginalImageFile = new File(getCacheDir(), "fd_original_" + System.currentTimeMillis());
            // try-with-resources closes both streams even if copying fails. If the provider
            // returns a null stream, copy throws NullPointerException, which the RuntimeException
            // catch below logs.
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(mOriginalImageFile)) {
                copy(in, out);
            }
            // Logs the copy's size in bytes before compression.
            FDLog.log(TAG, "原始图片大小-->" + mOriginalImageFile.length());
            // The listener gets requestCode so the page can tell which request the image answers;
            // the compressed result arrives there, not here.
            Luban.with(this).load(mOriginalImageFile).setCompressListener(new FDBaseWebActivity$6(this, requestCode)).launch();
        } catch (IOException | RuntimeException e) {
            FDLog.e(TAG, "cannot read the picked image: " + e);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // read returns -1 only at end of stream, and each pass writes just the n bytes actually
        // read.
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }

    /**
     * Static accessors for code outside the instance, such as the compression listener.
     */
    static String getTag() {
        return TAG;
    }

    static void setImageUri(FDBaseWebActivity activity, Uri uri) {
        activity.mImageUri = uri;
    }

    static File getOriginalImageFile(FDBaseWebActivity activity) {
        return activity.mOriginalImageFile;
    }

    /** Hands the current image to the page as a JPEG data URL. */
    static void sendImageResult(FDBaseWebActivity activity, int requestCode) {
        // Sends nothing if no image was set or the URI has no path.
        if (activity.mImageUri == null || activity.mImageUri.getPath() == null) {
            return;
        }
        // Base64 turns every 3 bytes into 4 characters, so a 300,000-byte JPEG becomes a
        // 400,000-character payload plus the prefix.
        try (InputStream in = new FileInputStream(activity.mImageUri.getPath())) {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            copy(in, bytes);
            // NO_WRAP keeps the data URL on one line; line breaks would corrupt it.
            String dataUrl = "data:image/jpeg;base64," + Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
            activity.mWebView.callHandler(IMAGE_RESULT_HANDLER, new Object[]{requestCode, dataUrl});
        } catch (IOException e) {
            FDLog.e(TAG, "cannot send the image: " + e);
        }
    }
}
