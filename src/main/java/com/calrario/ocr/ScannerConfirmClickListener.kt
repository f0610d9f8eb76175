/*
 * Handles the scanner's confirm tap once both license pages are scanned. It bundles their cropped
 * images and then either opens the license form or returns the images to the caller. If either
 * page is still null, nothing happens except the click tracking.
 */
package com.calrario.ocr

import android.app.Activity
import android.content.Intent
import android.view.View
import com.calrario.ocr.bean.VLicenseImage
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ScannerConfirmClickListener(
    private val fragment: VLicenseScannerFragment
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        (fragment.homePageBean to fragment.vicePageBean).let {
            val first = it.first
            val second = it.second
            if (first != null && second != null) {
                // Home page is the front and vice page is the back, so the pair order matters.
                // Every other image field is left null.
                val vLicenseImage = VLicenseImage(
                    backImgPath = second.croppedImageUrl,
                    frontImgPath = first.croppedImageUrl,
                    orgImgPath = null,
                    orgImgUrl = null,
                    type = null,
                    vLicenseNo = null,
                    longTerm = null
                )
                when (fragment.scanIntent) {
                    // In this branch, the license bean built from both pages is passed to the form
                    // along with the fragment's page source and extra.
                    ScanIntent.DIRECTLY_AND_SUBMIT_RES_BACKWARD -> {
                        val backD = buildLicenseBean(first, second)
                        VLicenseFormActivity.Companion.start(
                            fragment.requireContext(),
                            backD,
                            vLicenseImage,
                            fragment.pageSource,
                            fragment.pageExtra
                        )
                    }
                    ScanIntent.INDIRECTLY_RES_BACKWARD -> {
                        // In this branch, the caller reads the images from the
                        // "v_license_image_key" extra of an OK result.
                        val backIntent = Intent().apply {
                            putExtra("v_license_image_key", vLicenseImage)
                        }
                        fragment.activity?.setResult(Activity.RESULT_OK, backIntent)
                        fragment.activity?.finish()
                    }
                }
                // Whenever both pages are present, the activity is finished here, whichever intent
                // was set.
                fragment.activity?.finish()
            }
        }
        // Click tracking runs on every tap, even when a page is missing.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
