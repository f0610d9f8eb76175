/*
 * LiveData observer that shows the version update preference only while unlocked and then sets its
 * summary to the gate's version name.
 */
package com.calrario.setup

import androidx.lifecycle.Observer
import com.calrario.control.nfc.NFCGateInfo

internal class UnlockStateObserver(
    private val fragment: VehicleNFCFragment
) : Observer<Pair<Boolean, NFCGateInfo>> {

    override fun onChanged(t: Pair<Boolean, NFCGateInfo>?) {
        t?.let {
            val isUnlock = it.first
            val info = it.second
            val versionPreference = fragment.versionUpdatePreference
            // A null preference is skipped; visibility follows isUnlock.
            versionPreference?.isVisible = isUnlock
            if (isUnlock) {
                val latestPreference = fragment.versionUpdatePreference
                // When locked, the summary is left unchanged because the preference is hidden.
                latestPreference?.summary = info.versionName
            }
        }
    }

}
