/*
 * Stateless dialog click handler that only dismisses the dialog, whichever button was pressed.
 */
package com.nio.app.br.home

import android.content.DialogInterface
import cn.com.evsano.common.base.dialog.CommonAlertDialog

object BrHomeFragmentDenyDialogListener : CommonAlertDialog.OnClickListener{
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
