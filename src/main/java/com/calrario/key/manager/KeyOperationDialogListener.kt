package com.calrario.key.manager

import android.content.DialogInterface

import cn.com.evsano.common.base.dialog.CommonAlertDialog

import com.calrario.key.manager.bean.IVKey
import com.calrario.key.manager.bean.VKOperation

class KeyOperationDialogListener(private val vehicleId: String,
                                 private val fragment: VehicleKeyManagerFragment,
                                 private val operation: VKOperation,
                                 private val key: IVKey): CommonAlertDialog.OnClickListener {

    /**
     * The button index is ignored, so any button routed here runs the operation on the key.
     */
    override fun onClick(di: DialogInterface, i: Int) {
        // Closed before the operation starts, so it never stays up during it.
        di.dismiss()
        // Fall back to the view model's device id when the key has none
        val deviceId = key.deviceId ?: fragment.viewModel.deviceId
        fragment.performOperation(operation, key, deviceId, vehicleId)
    }
}
