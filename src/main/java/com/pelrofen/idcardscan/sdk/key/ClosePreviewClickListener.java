/*
 * Click handler for a scan screen's close button: it logs the click, asks the activity to close
 * its preview UI, then reports the click to the analytics helper.
 */
package com.pelrofen.idcardscan.sdk.key;

import android.util.Log;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ClosePreviewClickListener implements View.OnClickListener {
    final ISBaseScanActivity activity;

    ClosePreviewClickListener(ISBaseScanActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        Log.e("closeImageViewonClick", "onClick");
        activity.closePreviewUI();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
