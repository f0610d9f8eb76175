/*
 * Forwards a click to the Bluetooth fragment's onButtonClick, then reports the click to the
 * Sensors Data analytics SDK.
 */
package com.nio.pe.oss.mypowerhome.library.view

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class ButtonClickListener(private val fragment: BlueToothFragment): View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        fragment.onButtonClick()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
