/*
 * A key list row built from one loaded key.
 */
package com.calrario.setup

import android.content.Context
import androidx.preference.Preference
import com.nio.lib.unlock.tsp.data.VirtualKeyWithModelNameItem

/** A phone key of the key list: its title and summary; tapping it asks to delete the key. */
class NfcKeyItemPreference(context: Context, val item: VirtualKeyWithModelNameItem) : Preference(context) {
    init {
        // The key id doubles as the preference key; with persistence off, nothing is written to
        // shared preferences under it.
        key = item.keyId
        isPersistent = false
    }
}
