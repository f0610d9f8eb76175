/*
 * Dismisses the dialog it is attached to and does nothing else, whichever button was pressed.
 */
package cn.com.evsano.chargingmap.view

import android.content.DialogInterface

import cn.com.evsano.common.base.dialog.CommonAlertDialog

object OutOfOrderLimitClickListener : CommonAlertDialog.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
