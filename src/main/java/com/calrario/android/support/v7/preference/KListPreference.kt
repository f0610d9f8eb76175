/*
 * Uses the library's simple summary provider, so the summary follows the chosen entry whenever the
 * value changes.
 */
package com.calrario.android.support.v7.preference

import android.content.Context
import androidx.preference.ListPreference

/** The module's pick-one row: the chosen entry shows as its summary. */
class KListPreference(context: Context) : ListPreference(context) {
    init {
        summaryProvider = SimpleSummaryProvider.getInstance()
    }
}
