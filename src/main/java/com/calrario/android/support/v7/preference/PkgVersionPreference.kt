/*
 * A preference row that uses its own layout and a right-arrow icon, both set once at construction.
 * It permits dividers on both sides, so DividerDecoration may draw a line under it and under the
 * row before it.
 */
package com.calrario.android.support.v7.preference

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.calrario.R

class PkgVersionPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0)
: Preference(context, attrs, defStyleAttr, defStyleRes) {

	@Suppress("NOTHING_TO_INLINE")
	private inline fun setUp() {
		layoutResource = R.layout.item_vehicle_pkg
		setIcon(R.drawable.vc_arrow_right_black)
	}

	init {
		setUp()
	}

	override fun onBindViewHolder(holder: PreferenceViewHolder) {
		super.onBindViewHolder(holder)
		holder.isDividerAllowedAbove = true
		holder.isDividerAllowedBelow = true
	}
}
