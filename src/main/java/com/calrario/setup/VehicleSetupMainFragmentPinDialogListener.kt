package com.calrario.setup

import android.content.DialogInterface
import cn.com.evsano.common.base.dialog.CommonAlertDialog
import cn.com.evsano.pinguarder.PinManager
import retrofit.nio.rx2.NServiceException

/**
 * Handles the PIN dialog click: its confirm button starts the PIN change. The exception passed in
 * is not read here.
 */
class VehicleSetupMainFragmentPinDialogListener(
    private val fragment: VehicleSetupMainFragment,
    private val exception: NServiceException
): CommonAlertDialog.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The dialog closes on any button.
        dialog.dismiss()
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> PinManager.modifyPin(fragment.requireActivity())
        }
    }
}
