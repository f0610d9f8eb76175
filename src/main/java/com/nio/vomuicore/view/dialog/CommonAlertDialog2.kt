/*
 * Shows a two-button message as a DialogFragment. Its texts and actions are set by build, not
 * through a constructor or fragment arguments. onCreateDialog turns them into a platform
 * AlertDialog, with left as the negative button and right as the positive one.
 */
package com.nio.vomuicore.view.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import com.nio.vomuicore.view.dialog.base.BaseDialogFragment
import com.nio.vomuicore.view.dialog.base.DialogBuilder

/**
 * A message with a left (cancelling) and a right (confirming) button, as a dialog fragment; each
 * button closes it and then runs its action.
 */
class CommonAlertDialog2 : BaseDialogFragment() {
    private var message: String? = null
    private var left: String? = null
    private var right: String? = null
    private var onLeft: (() -> Unit)? = null
    private var onRight: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // AlertDialog closes itself after either button's handler runs, so a null action still
        // closes the dialog.
        return AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setNegativeButton(left) { _, _ -> onLeft?.invoke() }
            .setPositiveButton(right) { _, _ -> onRight?.invoke() }
            .create()
    }

    companion object {
        fun build(
            builder: DialogBuilder,
            message: String,
            left: String,
            right: String,
            onLeft: (() -> Unit)?,
            onRight: (() -> Unit)?
        ): BaseDialogFragment {
            val dialog = CommonAlertDialog2()
            dialog.message = message
            dialog.left = left
            dialog.right = right
            dialog.onLeft = onLeft
            dialog.onRight = onRight
            // Maps the builder's flag onto the fragment, so false blocks both back presses and
            // outside taps.
            dialog.isCancelable = builder.cancelable
            return dialog
        }
    }
}
