/*
 * Supplier that looks up the "nfc_switch" preference on the fragment's screen and returns it only
 * if it is the switch-with-loading type.
 */
package com.calrario.setup

import androidx.preference.Preference
import com.calrario.android.support.v7.preference.SwitchLoadingPreferenceCompat

internal class NfcSwitchPreferenceProvider(
    private val fragment: VehicleNFCFragment
) : () -> SwitchLoadingPreferenceCompat? {

    override fun invoke(): SwitchLoadingPreferenceCompat? {
        val preference = fragment.preferenceScreen.findPreference<Preference?>("nfc_switch")
        // A missing key or a preference of another type both yield null.
        if (preference is SwitchLoadingPreferenceCompat) {
            return preference
        }
        return null
    }

}
