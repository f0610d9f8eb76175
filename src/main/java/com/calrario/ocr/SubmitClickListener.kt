/*
 * Submits the fragment's current license bean when tapped.
 */
package com.calrario.ocr

import android.view.View
import com.calrario.common.loadingTransformer
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class SubmitClickListener(
    private val fragment: VLicenseFormFragment
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // The context's loading transformer is handed to submit, so it is the view model that
        // applies it.
        fragment.viewModel.submit(fragment.licenseBean, fragment.requireContext().loadingTransformer())
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
