/*
 * A single stateless dialog button listener that only closes the dialog it was clicked in; a null
 * dialog is ignored.
 */
package com.nio.pe.oss.mypowerhome.library.view

import android.content.DialogInterface
import cn.com.evsano.common.base.dialog.CommonAlertDialog

internal object DismissOnClickListener : CommonAlertDialog.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
