/*
 * Builds the alert's whole layout in code at construction and sets it as the dialog's content: a
 * vertical white panel with a centred grey message above a right-aligned row of two buttons. The
 * cancel rule and the window gravity come from BaseDialog and the DialogBuilder passed in. The
 * left button dismisses before calling its listener, while the right button leaves closing to its
 * listener when one is given.
 */
package com.nio.vomuicore.view.dialog

import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.nio.vomuicore.view.dialog.base.BaseDialog
import com.nio.vomuicore.view.picker.view.DialogBuilder

/**
 * The vom alert dialog: a message with a left (cancelling) and a right (confirming) button. The
 * left button closes it and tells its listener; the right one tells its listener, which closes it.
 */
class CommonAlertDialog(
    builder: DialogBuilder,
    message: String,
    left: String,
    right: String,
    onConfirm: OnConfirmClickedListener?,
    onCancel: OnCancelClickedListener?
) : BaseDialog(builder) {
    /** The right-hand (confirming) button was tapped. */
    interface OnRightClickListener {
        fun onRightClick()
    }

    interface OnConfirmClickedListener {
        fun onConfirm(dialog: BaseDialog)
    }

    interface OnCancelClickedListener {
        fun onCancel(dialog: BaseDialog)
    }

    val messageView: TextView
    val leftButton: Button
    val rightButton: Button

    init {
        val density = context.resources.displayMetrics.density
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        // Paddings are in dp scaled to pixels; for example, 24 dp at density 2.0 gives 48 px.
        root.setPadding((24 * density).toInt(), (24 * density).toInt(), (24 * density).toInt(), (12 * density).toInt())
        // In Kotlin the ARGB literal is a Long, so toInt keeps its bits as the colour Int.
        root.setBackgroundColor(0xFFFFFFFF.toInt())
        messageView = TextView(context)
        messageView.text = message
        messageView.textSize = 16f
        messageView.setTextColor(0xFF333333.toInt())
        messageView.gravity = Gravity.CENTER
        root.addView(messageView)
        val buttons = LinearLayout(context)
        buttons.gravity = Gravity.END
        leftButton = Button(context)
        leftButton.text = left
        leftButton.setOnClickListener {
            // Dismissing first means the listener receives a dialog that is already closing;
            // inside the lambda, this is the dialog.
            dismiss()
            onCancel?.onCancel(this)
        }
        rightButton = Button(context)
        rightButton.text = right
        rightButton.setOnClickListener {
            // With no confirm listener the tap just closes the dialog.
            if (onConfirm != null) onConfirm.onConfirm(this) else dismiss()
        }
        buttons.addView(leftButton)
        buttons.addView(rightButton)
        root.addView(buttons)
        setContentView(root)
    }
}
