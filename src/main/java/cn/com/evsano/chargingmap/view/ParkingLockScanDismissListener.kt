/*
 * Finishes the parking lock scan activity as soon as the dialog it listens to is dismissed.
 */
package cn.com.evsano.chargingmap.view

import android.content.DialogInterface

class ParkingLockScanDismissListener(private val activity: ChargingPileParkingLockScanActivity): DialogInterface.OnDismissListener {

    override fun onDismiss(dialogInterface: DialogInterface?) {
        activity.finish()
    }
}
