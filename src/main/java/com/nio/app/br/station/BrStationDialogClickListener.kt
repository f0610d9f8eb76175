/*
 * Handles the dialog button by dismissing the dialog and opening the system details page of this
 * app, started through the fragment with request code 1 so the fragment receives the result.
 */
package com.nio.app.br.station

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import cn.com.evsano.common.base.dialog.CommonAlertDialog

internal class BrStationDialogClickListener(
        private val fragment: BrStationFragment,
        private val activity: Activity
) : CommonAlertDialog.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        // open this app's system settings page so location can be granted there
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        // The package URI built from packageName selects which app's details page opens.
        intent.data = Uri.fromParts("package", activity.packageName, null)
        fragment.startActivityForResult(intent, 1)
    }

}
