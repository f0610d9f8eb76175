/*
 * Click handler for a close button: it logs the click, finishes the activity with RESULT_CANCELED
 * so the caller sees a cancel, then reports the click to the analytics helper.
 */
package com.pelrofen.ppcardscansdk.bigkey;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class CloseClickListener implements View.OnClickListener {
    private ISBaseScanActivity activity;

    CloseClickListener(ISBaseScanActivity activity) {
        this.activity = activity;
    }

    @SensorsDataInstrumented
    public final void onClick(View v) {
        Log.e("closeImageViewonClick", "onClick");
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
