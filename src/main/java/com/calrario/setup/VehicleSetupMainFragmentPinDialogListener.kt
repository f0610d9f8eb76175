package com.calrario.setup

import android.content.DialogInterface
import cn.com.evsano.common.base.dialog.CommonAlertDialog
import cn.com.evsano.pinguarder.PinManager
import retrofit.nio.rx2.NServiceException

/**
 * Handles the PIN dialog click. The exception passed in is not read here.
 */
class VehicleSetupMainFragmentPinDialogListener(
    private val fragment: VehicleSetupMainFragment,
    private val exception: NServiceException
): CommonAlertDialog.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The dialog closes on any button, because `which` is never checked.
        dialog.dismiss()
        // The selector is always 0, so the PIN change branch never runs
        when (0) {
            1 -> PinManager.modifyPin(fragment.requireActivity())
        }
    }
}
