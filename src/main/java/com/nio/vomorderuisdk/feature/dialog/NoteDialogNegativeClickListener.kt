/*
 * Forwards a tap on the note dialog's negative button to its negative listener, if one is set,
 * passing the stored TextView, then reports the tap to Sensors Data click tracking.
 */
package com.nio.vomorderuisdk.feature.dialog

import android.view.View
import android.widget.TextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class NoteDialogNegativeClickListener(private val dialog: NoteDialog,
                                               private val tvNegative: TextView?) : View.OnClickListener {


    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (dialog.mNegativeListener != null) {
            dialog.mNegativeListener?.onClick(tvNegative)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
