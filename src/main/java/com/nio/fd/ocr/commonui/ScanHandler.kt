/*
 * Runs the scan screen's state machine on the thread that builds it, acting on the activity only
 * through BaseScanActivity's static accessors. Message 100 requests auto-focus, 101 starts the
 * scan animation, 102 stops scanning, and 103 restarts it. 104 asks for one more preview frame,
 * 105 handles a result, 106 closes the screen, and 108 shows tip text. FocusCallback and
 * AddListenerClickListener post into this handler, so focus retries and restarts all pass through
 * here in order.
 */
package com.nio.fd.ocr.commonui

import android.os.Handler
import android.os.Message
import android.widget.TextView
import com.nio.core.utils.log.FDLog

/**
 * The no-argument Handler constructor binds to the Looper of the thread that creates it. That
 * thread must already have a Looper, as the main thread does.
 */
class ScanHandler internal constructor(private val activity: BaseScanActivity) : Handler() {

    override fun handleMessage(msg: Message) {
        FDLog.debug("handleMessage", "msg = " + msg.what)
        if (msg.what == 100) {
            BaseScanActivity.requestAutoFocus(activity)
        } else if (msg.what == 101) {
            // Message 101 builds and starts the animation only once. Later 101 messages are only
            // logged while an animation exists.
            if (BaseScanActivity.getScanAnimation(activity) == null) {
                BaseScanActivity.initScanAnimation(activity, msg)
                BaseScanActivity.startScanAnimation(activity)
            } else {
                FDLog.debug("handleMessage", "msg = " + msg.what)
            }
        } else if (msg.what == 102 && BaseScanActivity.getCamera(activity) != null) {
            FDLog.info(BaseScanActivity.getTag(), "MSG_STOP_SCAN")
            if (BaseScanActivity.getCamera(activity) != null) {
                // Clearing the one-shot callback stops further preview frames from reaching the
                // activity.
                BaseScanActivity.getCamera(activity)!!.setOneShotPreviewCallback(null)
            }

            if (BaseScanActivity.getScanAnimation(activity) != null) {
                BaseScanActivity.getScanAnimation(activity)!!.cancel()
            }

            if (BaseScanActivity.getScanThread(activity) != null) {
                BaseScanActivity.getScanThread(activity)!!.stopScan()
                // The scan thread is dropped after stopScan, so a later 103 finds it null and does
                // not start it.
                BaseScanActivity.setScanThread(activity, null)
            }

            BaseScanActivity.setScanStopped(activity, true)
        } else if (msg.what == 103 && BaseScanActivity.getCamera(activity) != null) {
            FDLog.info(BaseScanActivity.getTag(), "MSG_RESTART_SCAN")
            if (BaseScanActivity.getScanAnimation(activity) == null) {
                BaseScanActivity.initScanAnimation(activity, msg)
            }

            if (BaseScanActivity.getCamera(activity) != null) {
                // The activity is the preview callback. A one-shot callback delivers a single
                // frame, so message 104 has to re-arm it for each further frame.
                BaseScanActivity.getCamera(activity)!!.setOneShotPreviewCallback(activity)
            }

            // isAlive is checked because Thread.start throws if the thread has already been
            // started.
            if (BaseScanActivity.getScanThread(activity) != null && !BaseScanActivity.getScanThread(activity)!!.isAlive()) {
                BaseScanActivity.getScanThread(activity)!!.start()
            }

            BaseScanActivity.setScanStopped(activity, false)
            // The stopped flag is cleared before the animation starts.
            BaseScanActivity.startScanAnimation(activity)
        } else if (msg.what == 104) {
            if (BaseScanActivity.getCamera(activity) != null) {
                BaseScanActivity.getCamera(activity)!!.setOneShotPreviewCallback(activity)
            }
        } else if (msg.what == 105) {
            BaseScanActivity.handleScanResult(activity)
        } else if (msg.what == 106) {
            activity.finish()
        } else if (msg.what != 107) {
            if (msg.what == 108) {
                var textView: TextView? = null
                if (BaseScanActivity.getScanPreview(activity) != null && BaseScanActivity.getScanPreview(activity)!!.tipTextView != null) {
                    textView = BaseScanActivity.getScanPreview(activity)!!.tipTextView
                }

                if (textView != null) {
                    // msg.obj is cast to String, so a message 108 carrying any other object throws
                    // here. The text changes only when the preview and its tipTextView both exist.
                    textView.setText(msg.obj as String)
                }
            }

        }
    }
}
