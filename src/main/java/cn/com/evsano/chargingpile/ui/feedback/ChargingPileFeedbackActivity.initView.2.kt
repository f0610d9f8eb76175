/*
 * Click listener that only reports the click to the Sensors Data auto-tracking helper. It holds no
 * state, so the single object can be reused for any view.
 */
package cn.com.evsano.chargingpile.ui.feedback

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal object ChargingPileFeedbackInitViewClickListener: View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
