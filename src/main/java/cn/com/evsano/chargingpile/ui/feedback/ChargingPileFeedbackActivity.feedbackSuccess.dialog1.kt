/*
 * Closes the feedback-success dialog, then returns result code 1 to the caller and finishes the
 * feedback activity.
 */
package cn.com.evsano.chargingpile.ui.feedback

import android.content.DialogInterface

import cn.com.evsano.common.base.dialog.CommonAlertDialog

internal class FeedbackSuccessDialogListener(private val activity: ChargingPileFeedbackActivity) : CommonAlertDialog.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // The result is set before finish so that the caller receives code 1.
        activity.setResult(1)
        activity.finish()
    }

}
