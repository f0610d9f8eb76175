/*
 * On click, dismisses the dialog and then finishes the scan activity, so closing this dialog also
 * leaves that screen.
 */
package cn.com.evsano.chargingmap.view

import android.content.DialogInterface

class ShowVersionDialogClickListener(private val activity: ChargingPileScanNewActivity): DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.finish()
    }
}
