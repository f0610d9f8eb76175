/*
 * Cancel handler for the upload-type dialog that closes it without choosing a side and records the
 * click for analytics.
 */
package com.nio.app.certificate.ui.view.dialog

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class DialogDismissClickListener(private val dialog: ChooseUploadTypeDialog) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
