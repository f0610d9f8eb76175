/*
 * Dialog whose delete button sets a flag and closes it. The delete itself is fired from the
 * dismiss listener, so it runs only after the dialog is gone and only if the flag was set.
 */
package com.nio.app.certificate.ui.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.nio.app.otd.R
import com.nio.vomuicore.view.picker.listener.OnDismissListener

/** A certificate's actions: delete it, or cancel. The delete runs once the dialog has closed. */
class MyCertificateManagerDialog(context: Context) : Dialog(context) {

    interface ClickInterface {
        fun onDelete()
    }

    /**
     * Set only by the delete button and read by DeleteOnDismissListener when the dialog closes.
     */
    var isDelete = false
    var mListener: ClickInterface? = null
    private val onDismissListener: OnDismissListener = DeleteOnDismissListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_my_certificate_manager)
        findViewById<View>(R.id.tv_delete).setOnClickListener {
            // The flag must be set before dismiss, because the dismiss listener reads it.
            isDelete = true
            dismiss()
        }
        findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
        // Every way of closing, including back or a cancel, passes through here, and only the flag
        // decides whether onDelete runs.
        setOnDismissListener { onDismissListener.onDismiss(this) }
    }
}
