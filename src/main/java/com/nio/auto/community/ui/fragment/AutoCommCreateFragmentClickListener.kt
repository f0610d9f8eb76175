/*
 * Forwards every click on a view to the fragment's handleClick, then reports that click to the
 * Sensors Data tracker.
 */
package com.nio.auto.community.ui.fragment

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class AutoCommCreateFragmentClickListener(private val fragment: AutoCommCreateFragment) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(it: View) {
        fragment.handleClick()
        SensorsDataAutoTrackHelper.trackViewOnClick(it);

    }

}
