/*
 * Stores each auto-focus result on the scan activity when a camera is passed in. It then schedules
 * message 100 two seconds later, which ScanHandler turns into another focus request, so focusing
 * keeps repeating.
 */
package com.nio.fd.ocr.commonui

import android.hardware.Camera

class FocusCallback internal constructor(private val activity: BaseScanActivity) : Camera.AutoFocusCallback {
    override fun onAutoFocus(success: Boolean, camera: Camera?) {
        if (success) {
            if (camera != null) {
                BaseScanActivity.setFocusResult(activity, true)
            }
        } else {
            if (camera != null) {
                BaseScanActivity.setFocusResult(activity, false)
            }
        }
        // The next focus is scheduled even when camera is null, so the two-second loop keeps
        // running in that case too.
        BaseScanActivity.getHandler(activity).sendEmptyMessageDelayed(100, 2000)
    }
}
