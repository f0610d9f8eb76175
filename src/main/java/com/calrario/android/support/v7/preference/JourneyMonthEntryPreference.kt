/*
 * Shows one MonthEntry in a JourneyMonthEntryView found inside its layout. setMonthEntry stores
 * the entry and calls j(), and on bind the stored entry is handed to that view. Equality and hash
 * code depend only on the class and the stored entry, so two instances holding equal entries
 * compare equal.
 */
package com.calrario.android.support.v7.preference

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.calrario.R
import com.calrario.journey.bean.MonthEntry
import com.calrario.widget.JourneyMonthEntryView

class JourneyMonthEntryPreference
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : Preference(context, attrs, defStyleAttr, defStyleRes) {

    private var monthEntry: MonthEntry? = null

    init {
        a(R.layout.preference_journey_month_entry_2)
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        holder.b(false)
        holder.a(false)


        // A missing view or one of another type makes the cast yield null, and setMonthEntry is
        // then skipped.
        holder.findViewById(R.id.journeyMonthEntryView)
            .let { it as? JourneyMonthEntryView }
            ?.setMonthEntry(monthEntry)

    }

    fun setMonthEntry(entry: MonthEntry?) {

        this.monthEntry = entry
        j()

    }

    fun getMonthEntry(): MonthEntry? {
        return monthEntry
    }

    // Preference's own state, such as key or title, plays no part here; only monthEntry is
    // compared.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as JourneyMonthEntryPreference

        if (monthEntry != other.monthEntry) return false

        return true
    }

    // Consistent with equals: a null entry hashes to 0, and otherwise the entry's own hash is
    // used.
    override fun hashCode(): Int {
        return monthEntry?.hashCode() ?: 0
    }


}
