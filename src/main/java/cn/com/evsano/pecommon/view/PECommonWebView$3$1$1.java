/*
 * Dialog click listener that closes the dialog it was clicked in and then reports the click to
 * Sensors Data tracking; the held owner reference is never read here.
 */
package cn.com.evsano.pecommon.view;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class PECommonWebView$3$1$1 implements DialogInterface.OnClickListener {
    final PECommonWebView$3$1 owner;

    PECommonWebView$3$1$1(PECommonWebView$3$1 owner) {
        this.owner = owner;
    }

    @SensorsDataInstrumented
    public void onClick(DialogInterface dialog, int which) {
        // Dismissal comes first, so the dialog closes even if the tracking call that follows
        // fails.
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
