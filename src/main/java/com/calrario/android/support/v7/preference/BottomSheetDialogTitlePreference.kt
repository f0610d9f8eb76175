/*
 * Shows a bottom sheet dialog title as a preference row that gives no pressed highlight, while
 * taps on its widget frame go to a TitleClickListener built with this preference.
 */
package com.calrario.android.support.v7.preference

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.calrario.R

class BottomSheetDialogTitlePreference
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.calrarioBottomSheetDialogTitleStyle,
    defStyleRes: Int = 0
) : Preference(
    context, attrs, defStyleAttr, defStyleRes
) {

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        // disable highlight
        holder.itemView.setOnClickListener(null)
        holder.itemView.setBackgroundColor(Color.TRANSPARENT)
        // The widget frame gets its own listener after the row's listener is cleared, so taps
        // there still reach TitleClickListener even though the row itself no longer reacts.
        holder.findViewById(android.R.id.widget_frame).setOnClickListener(
            TitleClickListener(this)
        )
    }


}
