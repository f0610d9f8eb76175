/*
 * Lifecycle observer for the NFC fragment that, on each resume, clears the vehicle's NFC key and
 * then re-checks the NFC switch state and the app version.
 */
package com.calrario.setup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.calrario.common.subscribeWithLifecycle
import com.calrario.control.nfc.RxNFCUnlock

class LifecycleObserverImpl(
    private val fragment: VehicleNFCFragment
) : LifecycleObserver {

    private val enabled = true

    /**
     * Runs only after cleanKey finishes; enabled is fixed to true, so the body always executes.
     */
    fun onResume0() {
        if (enabled) {
            fragment.nfcSwitchPreference.let {
                if (it != null && it.isChecked) {
                    // When checkNfcState calls back, the switch is turned off; this happens only
                    // if the preference exists and is on.
                    fragment.nfcViewModel.checkNfcState { _, _ ->
                        it.isChecked = false
                    }
                }
            }
            fragment.appViewModel.checkNewVersion()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // doFinally runs onResume0 on completion, error or disposal, so the follow-up checks
        // happen even if key cleaning fails.
        RxNFCUnlock.cleanKey(fragment.nfcViewModel.vehicleId)
            .doFinally(this::onResume0)
            .subscribeWithLifecycle(fragment)
    }

}
