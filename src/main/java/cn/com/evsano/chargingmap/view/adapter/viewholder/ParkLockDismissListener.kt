/*
 * Stateless dialog button handler that dismisses the dialog whichever button was pressed.
 */
package cn.com.evsano.chargingmap.view.adapter.viewholder

import android.content.DialogInterface

import cn.com.evsano.common.base.dialog.CommonAlertDialog

object ParkLockDismissListener: CommonAlertDialog.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
