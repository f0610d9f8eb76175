/*
 * Closes the coupon dialog on click and reports the click to Sensors Data.
 */
package com.nio.vomuicore.feature.coupon

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class DismissClickListener(private val dialog: CouponListDialog) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View) {
        // The listener is cleared before dismiss so the dialog's dismiss listener does not run for
        // this close.
        dialog.setOnDismissListener(null)
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
