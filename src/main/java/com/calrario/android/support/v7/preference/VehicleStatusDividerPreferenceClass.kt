/*
 * Not selectable, so taps on it are ignored and it serves only as a break.
 */
package com.calrario.android.support.v7.preference

import android.content.Context
import androidx.preference.Preference

/** A divider row between the vehicle status or journey groups; its layout is set by its factory. */
class VehicleStatusDividerPreference(context: Context) : Preference(context) {
    init {
        isSelectable = false
    }
}
