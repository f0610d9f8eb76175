/*
 * Connects the ID card engine's callbacks to IDCardScanActivity, acting only through the activity
 * and its scan handler.
 */
package com.nio.fd.ocr.idcard

import com.pelrofen.idcardscan.sdk.ResultData
import com.nio.core.utils.log.FDLog
import com.nio.fd.ocr.commonui.BaseScanActivity
import com.nio.fd.ocr.utils.ScanListener

/**
 * A refused engine shows the "cannot scan" hint and closes the screen with no result; an accepted
 * one starts the camera. A read card is kept and handed back (message 105).
 */
class ScanListenerImpl(private val activity: IDCardScanActivity) : ScanListener {
    override fun onInitFinished(code: Int) {
        if (code == 0) {
            // An accepted engine is the only path to the camera.
            activity.startCamera()
        } else {
            FDLog.e("IDCardScanActivity", "scan engine refused, code $code")
            val handler = BaseScanActivity.getHandler(activity)
            handler.sendMessage(handler.obtainMessage(108, activity.getUnableHint()))
            // Sent 2000 ms after the hint, so the hint can be read before the screen closes.
            handler.sendEmptyMessageDelayed(106, 2000)
        }
    }

    override fun onScanResult(result: Any?) {
        (result as? ResultData)?.let {
            activity.result = it
            BaseScanActivity.getHandler(activity).sendEmptyMessage(105)
        }
    }
}
