/*
 * A journey element row that stores a title, a value and a unit and writes them onto its
 * VehicleJourneyElementView item view on bind. The layout resource is passed to a() during
 * construction, and bind() stores the three strings before calling j().
 */
package com.calrario.android.support.v7.preference

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.calrario.R
import com.calrario.widget.VehicleJourneyElementView

class JourneyElementPreference
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : Preference(context, attrs, defStyleAttr, defStyleRes) {

    private var title: String? = null
    private var value: String? = null
    private var unit: String? = null

    init {
        a(R.layout.preference_journey_element)
    }

    override fun A(): Boolean {
        return false
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        // The safe cast makes this a no-op for any other root view type, so no setter runs unless
        // the item view is a VehicleJourneyElementView.
        with(holder.itemView as? VehicleJourneyElementView) {
            this?.setTitle(title)
            this?.setValue(value)
            this?.setUnit(unit)
        }
    }

    // Only unit is non-null here; title and value may be null and are passed to the view
    // unchanged.
    fun bind(title: String?, value: String?, unit: String) {
        this.title = title
        this.value = value
        this.unit = unit
        j()
    }

}
