/*
 * Adds a headerSetOption method that web pages call through the JavaScript bridge to change the
 * native header. The option's string form is parsed as JSON into a HeaderBean kept in a field. The
 * header update is then posted to the UI thread, because bridge methods run off the main thread.
 */
package com.nio.fd.comweb;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.nio.core.utils.log.FDLog;
import com.nio.fd.comweb.bridge.FDJsCommonApiImpl;
import com.nio.fd.comweb.navigationbar.bean.HeaderBean;

class JsCommonApiImpl extends FDJsCommonApiImpl {
    HeaderBean mHeaderBean;

    JsCommonApiImpl(Activity activity, SwipeRefreshLayout refreshLayout) {
        super(activity, refreshLayout);
    }

    @JavascriptInterface
    public void headerSetOption(Object option) {
        FDLog.log(FDBaseWebActivity.getTag(), "headerSetOption: " + option.toString());
        // Once the activity reference has been cleared, the option is neither parsed nor applied.
        if (this.mActivity.get() != null) {
            this.mHeaderBean = (HeaderBean)(new Gson()).fromJson(option.toString(), HeaderBean.class);
            ((Activity)this.mActivity.get()).runOnUiThread(new FDBaseWebActivity$JsCommonApiImpl$1(this));
        }
    }
}
