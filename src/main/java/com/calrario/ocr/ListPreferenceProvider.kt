/*
 * Finds a list preference on the form fragment's screen each time it is invoked.
 */
package com.calrario.ocr

import androidx.fragment.app.Fragment
import com.calrario.android.support.v7.preference.KListPreference

class ListPreferenceProvider(
    private val owner: VLicenseFormFragment,
    private val host: Fragment,
    private val stringResId: Int
) : () -> KListPreference {
    /**
     * The key comes from the host's string resource. A missing key or a preference of another type
     * throws at the cast.
     */
    override fun invoke(): KListPreference = owner.preferenceScreen.findPreference<androidx.preference.Preference>(host.getString(stringResId)) as KListPreference
}
