/*
 * A preference row showing a note whose details phrase, found inside the description string,
 * becomes a clickable span handled by TextClick. Each bind clears the row background, rebuilds the
 * summary text and forbids dividers on both sides.
 */
package com.calrario.android.support.v7.preference

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.calrario.R

class VehicleSocLimitNotePreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0)
: Preference(context, attrs, defStyleAttr, defStyleRes) {

	@Suppress("NOTHING_TO_INLINE")
	private inline fun setUp() {
		layoutResource = R.layout.item_vehicle_soc_note
	}

	init {
		setUp()
	}

	private fun applyClickableDetails(textView: TextView?) {
		val text = context.getString(R.string.vehicle_soc_limit_attention_description)
		try {
			val target = context.getString(R.string.vehicle_soc_limit_view_details)
			val start = text.indexOf(target)
			val end = start + target.length
			// The span is set only when the phrase occurs after the first character. indexOf gives
			// -1 when it is missing, and start > 0 also skips a match at 0; either way the summary
			// is left as the superclass bound it. For example, a phrase at index 12 with length 5
			// spans 12 to 17.
			if (start > 0 && start < text.length && end <= text.length) {
				val sb = SpannableStringBuilder(text)
				textView?.movementMethod = LinkMovementMethod.getInstance()
				sb.setSpan(TextClick(this), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
				textView?.text = sb
			}
		}
		catch (ignored: Throwable) {
			textView?.text = text
		}
	}

	override fun onBindViewHolder(holder: PreferenceViewHolder) {
		super.onBindViewHolder(holder)
		ViewCompat.setBackground(holder.itemView, null)

		val text = holder.findViewById(android.R.id.summary) as TextView

		applyClickableDetails(text)

		holder.isDividerAllowedAbove = false
		holder.isDividerAllowedBelow = false
	}

	var note: String? = null
}
