/*
 * An Rx action that closes the given progress dialog when the stream calls it.
 */
package com.calrario.setup

import cn.com.evsano.common.base.widget.NioProgressDialog
import io.reactivex.functions.Action

internal class VehicleSetupResidenceDismissAction(
    private val dialog: NioProgressDialog
): Action {

    override fun run() {
        dialog.dismiss()
    }
}
