/*
 * Fragment-side way into the two-tracker event call: it strips pairs whose value is null and
 * forwards the rest.
 */
package com.calrario.statistics

import androidx.fragment.app.Fragment

/** Reports a fragment's event to both trackers; fields without a value are left out. */
fun Fragment.onNioAndMtaFragmentTraceEvent(key: String, vararg pairs: Pair<String, String?>) {
    // Example: (a to "1", b to null) sends only a to "1"; the !! cannot fail because the filter
    // ran first.
    val fields = pairs.filter { it.second != null }.map { it.first to it.second!! }
    onNioAndMtaTraceEvent(key, *fields.toTypedArray())
}
