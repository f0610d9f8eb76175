/*
 * Handles a click by asking the scan activity's handler to restart scanning with message 103. If a
 * stop request (102) is already queued, it does nothing. Each click is then reported to Sensors
 * Data click tracking.
 */
package com.nio.fd.ocr.commonui

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class AddListenerClickListener internal constructor(private val activity: BaseScanActivity) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // Checking for a pending 102 keeps a restart from being queued behind a stop that is about
        // to run.
        if (!BaseScanActivity.getHandler(activity).hasMessages(102)) {
            BaseScanActivity.getHandler(activity).sendEmptyMessage(103)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
