/*
 * Sealed base for preference click actions; by default it reports the click as handled.
 */
package com.calrario.setup

import android.app.Activity

import androidx.preference.Preference

sealed class OnClick {
    open fun onPreferenceClick(activity: Activity, preference: Preference): Boolean {
        return true
    }
}
