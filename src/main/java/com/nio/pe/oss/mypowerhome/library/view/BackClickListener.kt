/*
 * Runs the Bluetooth condition check activity's back handling on click, then reports the click to
 * the Sensors Data analytics SDK.
 */
package com.nio.pe.oss.mypowerhome.library.view

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class BackClickListener(private val activity: BlueToothConditionCheckActivity): View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        activity.onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


}
