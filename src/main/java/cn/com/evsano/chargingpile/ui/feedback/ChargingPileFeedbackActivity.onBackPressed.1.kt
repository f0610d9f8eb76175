/*
 * Button handler for the back-press dialog. It only dismisses the dialog and does not finish the
 * feedback activity.
 */
package cn.com.evsano.chargingpile.ui.feedback

import android.content.DialogInterface

import cn.com.evsano.common.base.dialog.CommonAlertDialog

internal object BackPressedDialogListener: CommonAlertDialog.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

}
