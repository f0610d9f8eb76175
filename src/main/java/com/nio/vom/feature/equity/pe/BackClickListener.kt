/*
 * Sends a tap to the charging pile equity activity's back handling, then records the click for
 * Sensors analytics.
 */
package com.nio.vom.feature.equity.pe

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class BackClickListener (private val activity: ChargingPileEquityActivity) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(it: View) {
        activity.onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}
