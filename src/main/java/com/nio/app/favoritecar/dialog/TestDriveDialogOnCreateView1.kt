/*
 * Click listener that closes the TestDriveDialog it was built with, then reports the click to the
 * Sensors Data analytics tracking helper.
 */
package com.nio.app.favoritecar.dialog

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class TestDriveDialogOnCreateView1 constructor// 外部类的对象
(
    private val dialog: TestDriveDialog
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
