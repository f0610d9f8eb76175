/*
 * Click handler that ties an install button to a service-rule checkbox. Each click flips the check
 * and enables install only while it is checked, then reports the click to Sensors Data tracking.
 */
package com.calrario.setup.fota

import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class RemoteFOTAInstallFragmentServiceRuleListener(
        private val serviceRuleView: CheckedTextView,
        private val installView: TextView
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        serviceRuleView.toggle()
        installView.isEnabled = serviceRuleView.isChecked
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
