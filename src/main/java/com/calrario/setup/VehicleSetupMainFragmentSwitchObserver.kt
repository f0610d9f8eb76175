/*
 * Mirrors a Boolean live value onto the status-notification switch, so the switch follows the
 * observed setting.
 */
package com.calrario.setup

import androidx.lifecycle.Observer
import com.calrario.R
import com.calrario.widget.CheckableImageButton

internal class VehicleSetupMainFragmentSwitchObserver(
    private val fragment: VehicleSetupMainFragment
): Observer<Boolean> {

    override fun onChanged(value: Boolean?) {
        setSwitchChecked(value)
    }

    private fun setSwitchChecked(checked: Boolean?) {
        // A null value shows the switch as unchecked.
        fragment.requireView().findViewById<CheckableImageButton>(R.id.vehicleStatusNotifyEntrySwitch)
            .isChecked = checked ?: false
    }
}
