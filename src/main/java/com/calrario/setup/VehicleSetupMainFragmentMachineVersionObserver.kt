/*
 * Marks the vehicle machine-version row with a red dot when a firmware update is blocked and the
 * vehicle needs charging, updating on each basic-status change. A null status leaves the row
 * untouched.
 */
package com.calrario.setup

import androidx.lifecycle.Observer
import com.calrario.R
import com.calrario.vehiclestatus.VehicleBasicStatus
import com.calrario.widget.VehicleSetupItemView

internal class VehicleSetupMainFragmentMachineVersionObserver(
    private val fragment: VehicleSetupMainFragment
): Observer<VehicleBasicStatus?> {


    override fun onChanged(vehicleBasic: VehicleBasicStatus?) {
        updateMachineVersion(vehicleBasic)
    }


    private fun updateMachineVersion(vehicleBasic: VehicleBasicStatus?) {
        vehicleBasic?.let { status ->

            val shouldGiveFotaRemind = status.isFotaBlocked && fragment.vehicle.isChargeRequired

            fragment.requireView().findViewById<VehicleSetupItemView>(R.id.vehicleMachineVersion)
                .setRedDotVisible(shouldGiveFotaRemind)

            // Clicks are only ever enabled here; when no reminder is due, the row's existing click
            // state stays as it was.
            if (shouldGiveFotaRemind) {
                fragment.requireView().findViewById<VehicleSetupItemView>(R.id.vehicleMachineVersion)
                    .setClickEnabled(shouldGiveFotaRemind)
            }
        }
    }

}
