/*
 * Asks for a new community's name in a dialog prefilled with the current one; only OK calls the
 * listener.
 */
package com.nio.moments.establish.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.nio.moments.R

/**
 * The dialog that asks a new community's name. "OK" hands the typed name (null when nothing was
 * typed) to the listener and closes.
 */
class EditCircleNameDialog(context: Context, private val name: CharSequence?) : Dialog(context) {

    interface OnClickListener {
        fun onConfirm(s: String?)
    }

    /**
     * Must be set before show, because the OK handler reads it at click time; with none set, OK
     * only closes the dialog.
     */
    var listener: OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_moments_circle_name)
        val edit = findViewById<EditText>(R.id.moments_circle_name_edit)
        edit.setText(name)
        findViewById<TextView>(R.id.moments_circle_name_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.moments_circle_name_ok).setOnClickListener {
            // Blanks at both ends are trimmed, so " Club " is handed on as "Club" and input of
            // only blanks as null.
            val text = edit.text?.toString()?.trim()
            listener?.onConfirm(if (text.isNullOrEmpty()) null else text)
            dismiss()
        }
    }
}
