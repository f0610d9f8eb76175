/*
 * Dialog button handler that closes the dialog and then opens the PIN-change flow from the
 * fragment's activity.
 */
package com.calrario.setup

import android.content.DialogInterface
import cn.com.evsano.common.base.dialog.CommonAlertDialog
import cn.com.evsano.pinguarder.PinManager

class ModifyPinClickListener(
    private val parent: OptionPinStep
): CommonAlertDialog.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        // The dialog is dismissed before the PIN flow starts.
        di.dismiss()

        PinManager.modifyPin(parent.fragment.requireActivity())
    }
}
