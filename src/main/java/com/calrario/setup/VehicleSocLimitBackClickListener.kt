/*
 * Handles the back button on the charge-limit screen by going back, then logging the click through
 * the Sensors Data SDK.
 */
package com.calrario.setup

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class VehicleSocLimitBackClickListener(
    private val activity: VehicleSocLimitActivity
): View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        activity.onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
