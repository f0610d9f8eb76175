/*
 * Marks the plate number dialog fragment as confirmed, then dismisses it.
 */
package com.calrario.android.support.v7.preference

import android.view.View

internal class PlateNumberDialogClickListener(

	private val fragment: PlateNumberPreferenceDialogFragment

) : View.OnClickListener {
	override fun onClick(view: View) {
		PlateNumberPreferenceDialogFragment.setConfirmed(fragment, true)
		fragment.dismiss()
	}
}
