/*
 * A two-button alert whose message and confirm text come from the arguments set by newInstance.
 * Only the confirm button runs the callback; cancel just closes the dialog.
 */
package com.nio.vom.feature.bill.battery

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import com.nio.vomuicore.view.dialog.base.BaseDialogFragment

/** A message with cancel and confirm; confirm runs onConfirm. */
class ConfirmDialogFragment : BaseDialogFragment() {
    /**
     * Kept on the instance rather than in the arguments, so it stays null unless the caller sets
     * it after newInstance. While it is null, confirm only closes the dialog.
     */
    var onConfirm: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setMessage(args.getString("message"))
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(args.getString("confirm")) { _, _ -> onConfirm?.invoke() }
            .create()
    }

    companion object {
        fun newInstance(message: String, confirm: String) = ConfirmDialogFragment().apply {
            arguments = Bundle().apply {
                putString("message", message)
                putString("confirm", confirm)
            }
        }
    }
}
