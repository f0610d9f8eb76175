/*
 * Finishes the activity held by the given dialog initializer when the alert's right button is
 * clicked.
 */
package com.nio.vom.feature.bill.battery

import com.nio.vomuicore.view.dialog.CommonAlertDialog

internal class TTOpenAutoBackAlertListener constructor(private val outer: TTOpenAutoBackAlertDialogInit) : CommonAlertDialog.OnRightClickListener {

    override fun onRightClick() {
        outer.activity.finish()
    }

}
