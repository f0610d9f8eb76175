/*
 * A non-selectable preference row using the journey no-detail layout, whose tip() sets the title
 * text.
 */
package com.calrario.android.support.v7.preference

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import com.calrario.R

class JourneyNoDetailPreference
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : Preference(context, attrs, defStyleAttr, defStyleRes) {

    init {
        layoutResource = R.layout.preference_journey_no_detail
        isSelectable = false
    }

    // The expression body returns whatever setTitle returns, which for Preference is Unit.
    fun tip(text: String) = setTitle(text)
}
