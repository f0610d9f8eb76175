/*
 * Handles a click on an alert button by dismissing that dialog and then finishing the moment list
 * activity it was built with.
 */
package com.calrario.nomi.moment

import android.content.DialogInterface
import cn.com.evsano.common.base.dialog.CommonAlertDialog

internal class AlertMsgClickListener(
    private val activity: NomiMomentListActivity
) : CommonAlertDialog.OnClickListener{

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.finish()
    }

}
