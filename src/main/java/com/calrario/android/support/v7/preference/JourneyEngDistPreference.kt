/*
 * Holds five nullable engDist values and shows them in a JourneyEngDistView. The values are cached
 * in fields so that onBindViewHolder can apply them to a freshly bound view. setEngDistValues also
 * pushes them straight to the last bound view, so updates appear without waiting for a rebind.
 */
package com.calrario.android.support.v7.preference

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.calrario.R
import com.calrario.widget.JourneyEngDistView

class JourneyEngDistPreference
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : Preference(context, attrs, defStyleAttr, defStyleRes) {

    // The most recently bound item view. It is null before the first bind or when the item view is
    // not a JourneyEngDistView.
    private var view: JourneyEngDistView? = null

    private var engDist1: Double? = null
    private var engDist2: Double? = null
    private var engDist3: Double? = null
    private var engDist4: Double? = null
    private var engDist5: Double? = null

    init {
        a(R.layout.preference_journey_eng_dist)
    }

    // super.onBindViewHolder is not called here, so binding only casts the item view and applies
    // the cached values.
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        view = holder.itemView as? JourneyEngDistView

        view?.setEngDistValues(engDist1, engDist2, engDist3, engDist4, engDist5)
    }

    fun setEngDistValues(
        engDist1: Double?,
        engDist2: Double?,
        engDist3: Double?,
        engDist4: Double?,
        engDist5: Double?
    ) {
        this.engDist1 = engDist1
        this.engDist2 = engDist2
        this.engDist3 = engDist3
        this.engDist4 = engDist4
        this.engDist5 = engDist5

        // Before any bind the view is null, so the values are only stored and reach the view on
        // the next onBindViewHolder.
        view?.setEngDistValues(
            engDist1,
            engDist2,
            engDist3,
            engDist4,
            engDist5
        )
    }

}
