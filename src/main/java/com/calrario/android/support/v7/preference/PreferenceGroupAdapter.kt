/*
 * An adapter over a preference group whose a returns the fragment's layout inflater rather than
 * one derived from the given context, and which can suppress calls to the superclass's b.
 */
package com.calrario.android.support.v7.preference

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.preference.KPreferenceGroupAdapter
import androidx.preference.Preference
import androidx.preference.PreferenceGroup

@SuppressLint("RestrictedApi")
internal class PreferenceGroupAdapter(

	private val fragment: KPreferenceFragmentCompat,
	preferenceGroup: PreferenceGroup

) : KPreferenceGroupAdapter(preferenceGroup) {

	private var notifyEnabled: Boolean = true

	override fun a(context: Context): LayoutInflater {
		return fragment.layoutInflater
	}

	internal fun setNotifyEnabled(enabled: Boolean) {
		notifyEnabled = enabled
	}

	/**
	 * Calls made while notifications are disabled are dropped, not queued, so re-enabling does not
	 * replay them.
	 */
	override fun b(preference: Preference) {
		if (notifyEnabled) super.b(preference)
	}
}
