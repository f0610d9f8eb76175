package com.calrario.android.support.v7.preference

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.preference.PreferenceViewHolder
import androidx.preference.SwitchPreferenceCompat
import com.calrario.R

class SwitchLoadingPreferenceCompat @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = R.attr.calrarioSwitchLoadingPreferenceStyle,
	defStyleRes: Int = 0
)
: SwitchPreferenceCompat(context, attrs, defStyleAttr, defStyleRes) {

	private var loading: Boolean = false

	var isLoading: Boolean
		get() = this.loading
		set(value) {
			this.loading = value
			this.loadingActive = true
			notifyChanged()
		}

	/**
	 * Stays false until isLoading is assigned or setChecked(true) runs, and is never reset. Until then,
	 * bind leaves both views' visibility alone.
	 */
	private var loadingActive: Boolean = false

	/**
	 * Only true updates the loading state. setChecked(false) leaves loading and loadingActive unchanged.
	 */
	override fun setChecked(checked: Boolean) {
		if (checked) {
			loading = checked
			loadingActive = true
		}
		super.setChecked(checked)
	}

	override fun onBindViewHolder(holder: PreferenceViewHolder) {
		super.onBindViewHolder(holder)
		val loading = holder.findViewById(R.id.switchLoading)
		val switch = holder.findViewById(R.id.switchWidget)

		updateLoadingView(loading)
		updateSwitchView(switch)
	}

	private fun updateLoadingView(loadingView: View) {
		if (!loadingActive) return

		// While isLoading is true, this view is VISIBLE and the switch is GONE. When it is false,
		// the reverse applies.
		loadingView.visibility = if(isLoading) View.VISIBLE else View.GONE
	}

	private fun updateSwitchView(switchView: View) {
		if (!loadingActive) return

		switchView.visibility = if(isLoading) View.GONE else View.VISIBLE
	}
}
