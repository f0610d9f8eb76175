/*
 * Shows a centered, non-cancelable tip dialog with a title, a scrollable body and one button. The
 * init block inflates the layout into the base dialog's content container and binds the three
 * views. This happens during construction, so the views exist before build() sets the texts and
 * the click listener.
 */
package com.nio.vomorderuisdk.feature.bill.withhold

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import com.nio.vomuicore.R
import com.nio.vomuicore.base.BDialog
import com.nio.vomuicore.view.dialog.CommonAlertDialog
import com.nio.vomuicore.view.picker.view.DialogBuilder

class TextScrollTipDialog(builder: DialogBuilder) : BDialog(builder) {
    companion object {
        /**
         * Builds a centered dialog that cannot be cancelled; the button only calls the listener's
         * onRightClick, and a null listener makes it do nothing.
         */
        fun build(context: Context, title: String, content: String, buttonText: String, listener: CommonAlertDialog.OnRightClickListener?): TextScrollTipDialog {
            // Cancelling is turned off on the builder before the dialog is constructed, because
            // the base dialog is created from this builder.
            val builder = DialogBuilder.newDialog(context).setCancelable(false).setGravity(Gravity.CENTER)
            val dialog = TextScrollTipDialog(builder)
            dialog.tvTitle.text = title
            dialog.tvContent.text = content
            dialog.btnConfirm.text = buttonText
            dialog.btnConfirm.setOnClickListener { listener?.onRightClick() }
            return dialog
        }
    }

    /**
     * Assigned in init, which runs inside the constructor, so build() can use them straight after
     * creating the dialog.
     */
    lateinit var tvTitle: TextView
    lateinit var tvContent: TextView
    lateinit var btnConfirm: Button

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dlg_text_scroll_tip, contentContainer, true)
        tvTitle = view.findViewById(R.id.tv_title)
        tvContent = view.findViewById(R.id.tv_content)
        // Lets long content scroll inside the TextView instead of being cut off at the view's
        // height.
        tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        btnConfirm = view.findViewById(R.id.btn_confirm)
    }
}
