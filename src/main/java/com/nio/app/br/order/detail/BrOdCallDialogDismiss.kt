/*
 * Dialog button listener that only dismisses the dialog; the button index is ignored.
 */
package com.nio.app.br.order.detail

import android.content.DialogInterface

import cn.com.evsano.common.base.dialog.CommonAlertDialog

internal object BrOdCallDialogDismiss : CommonAlertDialog.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
