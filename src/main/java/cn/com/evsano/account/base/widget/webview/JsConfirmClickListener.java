/*
 * Settles a pending JavaScript confirm dialog from the button the user tapped, then reports the
 * click to analytics.
 */
package cn.com.evsano.account.base.widget.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class JsConfirmClickListener implements DialogInterface.OnClickListener {

    final JsResult result;
    final DelegatingWebChromeClient owner;

    JsConfirmClickListener(DelegatingWebChromeClient chromeClient, JsResult jsResult) {
        owner = chromeClient;
        result = jsResult;
    }

    @SensorsDataInstrumented
    public void onClick(DialogInterface dialog, int i) {
        // -1 is the positive button
        if (i == -1) {
            this.result.confirm();
        } else {
            this.result.cancel();
        }
        SensorsDataAutoTrackHelper.trackDialog(dialog, i);
    }
}
