/*
 * Dialog offering front, back or cancel. Choosing a side closes the dialog and then reports that
 * side's string to the optional listener, while cancel only closes it.
 */
package com.nio.app.certificate.ui.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.nio.app.otd.R

/** Asks which side of the certificate a picked picture is: front, back, or cancel. */
class ChooseUploadTypeDialog(context: Context, private val listener: ClickInterface?) : Dialog(context) {

    interface ClickInterface {
        fun onClick(uploadType: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_choose_upload_type)
        findViewById<View>(R.id.tv_front).setOnClickListener { choose(TYPE_FRONT) }
        findViewById<View>(R.id.tv_back).setOnClickListener { choose(TYPE_BACK) }
        // Cancel uses a separate listener that also logs the click for analytics, and no
        // ClickInterface callback fires.
        findViewById<View>(R.id.tv_cancel).setOnClickListener(DialogDismissClickListener(this))
    }

    private fun choose(type: String) {
        // Dismissing first means the dialog is already closed when the listener runs.
        dismiss()
        listener?.onClick(type)
    }

    companion object {
        /**
         * These two strings are the only values that ClickInterface.onClick receives from this
         * dialog.
         */
        const val TYPE_FRONT = "front"
        const val TYPE_BACK = "back"
    }
}
