/*
 * Keeps at most one modal progress dialog in a shared field: showing always dismisses and forgets
 * the previous dialog first, and hiding dismisses it only if it is still showing and then clears
 * the field.
 */
package com.nio.pe.oss.mypowerhome.library.util

import android.app.Activity
import android.app.ProgressDialog

/**
 * One blocking progress dialog at a time, with a message.
 */
object LoadingUtils {
    private var dialog: ProgressDialog? = null

    @JvmStatic
    fun showLoading(activity: Activity?, message: String) {
        hideLoading()
        // For a missing or finishing activity no dialog is made, and the field stays null after
        // the hide above.
        if (activity == null || activity.isFinishing) return
        dialog = ProgressDialog(activity).apply {
            setMessage(message)
            setCancelable(false)
            show()
        }
    }

    @JvmStatic
    fun hideLoading() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }
}
