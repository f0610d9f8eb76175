/*
 * A DialogFragment that shows a FirstChargePileConfirmBean.AlertBean passed through its arguments.
 * newInstance stores the bean under "alert", and onCreateDialog reads it back. The positive
 * button's listener is set only once the dialog is shown.
 */
package com.nio.vom.feature.equity.pe

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.nio.vom.domian.bean.FirstChargePileConfirmBean

/** Shows an AlertBean's message; its button closes the dialog and the screen behind it. */
class EAlertDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Arguments survive fragment recreation, so the bean is read from them each time the
        // dialog is built.
        val alert = requireArguments().getParcelable<FirstChargePileConfirmBean.AlertBean>("alert")
        // A null bean gives a dialog with empty message and button text.
        val dialog = AlertDialog.Builder(requireContext())
            .setMessage(alert?.message)
            .setPositiveButton(alert?.buttonTxt, null)
            .create()
        dialog.setOnShowListener {
            // The button exists only after the dialog is shown, so the DismissClickListener is
            // attached in the show callback.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(DismissClickListener(this))
        }
        return dialog
    }

    companion object {
        fun newInstance(alert: FirstChargePileConfirmBean.AlertBean) = EAlertDialog().apply {
            // The bean is passed as a Parcelable under the key that onCreateDialog reads.
            arguments = Bundle().apply { putParcelable("alert", alert) }
        }
    }
}
