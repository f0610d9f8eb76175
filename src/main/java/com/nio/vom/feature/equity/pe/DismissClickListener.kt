/*
 * Closes a dialog on tap: it finishes the dialog's host activity if there is one, dismisses the
 * dialog, then records the click for analytics.
 */
package com.nio.vom.feature.equity.pe

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class DismissClickListener (private val mDialog: EAlertDialog) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View) {
        mDialog.activity?.finish()
        mDialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
