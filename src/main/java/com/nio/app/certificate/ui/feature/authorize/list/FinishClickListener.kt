/*
 * Click listener that closes the authority history list screen and then reports the click to the
 * Sensors analytics helper.
 */
package com.nio.app.certificate.ui.feature.authorize.list

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class FinishClickListener(private val activity: AuthorityHistoryListActivity) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
