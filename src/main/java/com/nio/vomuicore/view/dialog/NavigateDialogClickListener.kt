/*
 * Click listener that dismisses the given NavigateDialog and then reports the click to Sensors
 * Data auto-tracking, which the annotation marks as instrumented.
 */
package com.nio.vomuicore.view.dialog

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class NavigateDialogClickListener(private val dialog: NavigateDialog) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
