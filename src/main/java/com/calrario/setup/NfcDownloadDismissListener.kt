/*
 * Dialog click listener that closes the dialog whichever button was pressed.
 */
package com.calrario.setup

import android.content.DialogInterface
import cn.com.evsano.common.base.dialog.CommonAlertDialog

internal object NfcDownloadDismissListener : CommonAlertDialog.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

}
