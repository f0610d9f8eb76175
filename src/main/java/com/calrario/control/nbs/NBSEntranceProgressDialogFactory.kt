/*
 * Each call builds a new progress dialog for the entrance activity that can be closed neither by
 * back press nor by a touch outside.
 */
package com.calrario.control.nbs

import cn.com.evsano.common.base.widget.NioProgressDialog

internal class NBSEntranceProgressDialogFactory(
    private val activity: NBSEntranceActivity): () -> NioProgressDialog {

    override fun invoke(): NioProgressDialog = NioProgressDialog(activity)
        .apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
}
