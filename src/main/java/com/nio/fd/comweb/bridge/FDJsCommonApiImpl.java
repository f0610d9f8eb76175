/*
 * Each @JavascriptInterface method reads the activity, and where needed the refresh layout,
 * through weak references. It does nothing if they are gone and otherwise hands the view work to
 * runOnUiThread. Weak references keep the bridge, which the web view holds, from keeping a
 * destroyed activity alive.
 */
package com.nio.fd.comweb.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.ref.WeakReference;

/**
 * The JavaScript API that every web page of the container gets: keyboard, pull-to-refresh and
 * picking an image. Pages call it on a background thread; view work goes to the UI thread.
 */
public class FDJsCommonApiImpl {
    /** Request code of the image picker; the picked image comes back through sendImageResult. */
    public static final int REQUEST_CHOOSE_IMAGE = 0x1d01;

    /**
     * Public so the header runnable in FDBaseWebActivity can read the activity.
     */
    public final WeakReference<Activity> mActivity;
    protected final WeakReference<SwipeRefreshLayout> mRefreshLayout;

    public FDJsCommonApiImpl(Activity activity, SwipeRefreshLayout refreshLayout) {
        this.mActivity = new WeakReference<>(activity);
        this.mRefreshLayout = new WeakReference<>(refreshLayout);
    }

    @JavascriptInterface
    public void closeKeyboard(Object option) {
        Activity activity = mActivity.get();
        if (activity != null) {
            activity.runOnUiThread(new FDJsCommonApiImpl$$Lambda$1(this));
        }
    }

    /** Hides the soft keyboard of the focused view. */
    void _lambda$closeKeyboard$1$FDJsCommonApiImpl() {
        Activity activity = mActivity.get();
        if (activity == null) {
            return;
        }
        // Without a focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Turns pull-to-refresh on or off; the option is "true" or "false". */
    @JavascriptInterface
    public void setPullRefreshEnable(Object option) {
        Activity activity = mActivity.get();
        SwipeRefreshLayout layout = mRefreshLayout.get();
        if (activity != null && layout != null) {
            // Any value whose text is "true", in any case, enables; "1", "yes" or null, which
            // becomes "null", disables.
            boolean enable = Boolean.parseBoolean(String.valueOf(option));
            // The lambda keeps the layout only until it has run.
            activity.runOnUiThread(() -> layout.setEnabled(enable));
        }
    }

    /** Opens the system image picker; the picked image is compressed and returned to the page. */
    @JavascriptInterface
    public void chooseImage(Object option) {
        Activity activity = mActivity.get();
        if (activity != null) {
            // Any image MIME type can be picked.
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            // The result goes to the activity's onActivityResult, not to this class.
            activity.runOnUiThread(() -> activity.startActivityForResult(intent, REQUEST_CHOOSE_IMAGE));
        }
    }
}
