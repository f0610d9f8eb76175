/*
 * Builds and shows the leave confirmation for TTOpenAutoActivity. A confirm click dismisses the
 * dialog and then hands off to TTOpenAutoBackAlertListener, which is created with this object and
 * decides what leaving does. The last dialog shown is kept in dialog.
 */
package com.nio.vom.feature.bill.battery

import android.view.Gravity
import com.nio.vom.R
import com.nio.vomuicore.view.dialog.CommonAlertDialog
import com.nio.vomuicore.view.dialog.base.BaseDialog
import com.nio.vomuicore.view.picker.view.DialogBuilder

/**
 * The alert shown when the user leaves the auto-withhold page without opening it: stay, or leave
 * (which closes the page).
 */
internal class TTOpenAutoBackAlertDialogInit(val activity: TTOpenAutoActivity) {
    /**
     * Null until the first show; each later show replaces it.
     */
    var dialog: CommonAlertDialog? = null
        private set
    private val rightClickListener = TTOpenAutoBackAlertListener(this)

    fun show() {
        dialog = CommonAlertDialog(
            DialogBuilder.newDialog(activity).setCancelable(false).setGravity(Gravity.CENTER),
            activity.getString(R.string.app_bill_tt_open_auto_leave),
            activity.getString(R.string.app_bill_tt_open_auto_stay),
            activity.getString(R.string.app_bill_tt_open_auto_leave_confirm),
            object : CommonAlertDialog.OnConfirmClickedListener {
                // The dialog is dismissed before the listener runs, so it is already gone when the
                // activity reacts.
                override fun onConfirm(dialog: BaseDialog) {
                    dialog.dismiss()
                    rightClickListener.onRightClick()
                }
            },
            null
        ).also { it.show() }
    }
}
