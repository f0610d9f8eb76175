/*
 * Title rows and blank spacer rows for the journey report. The title row hangs its rank click
 * listener on the summary view at each bind, so setting the listener asks for a rebind.
 */
package com.calrario.android.support.v7.preference

import android.content.Context
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.calrario.R

/** A section title with an optional link on its right (the rank, when [renewToRank]). */
class TitleWithOptTitlePreference(context: Context) : Preference(context) {

    var renewToRank = false
    private var rankListener: View.OnClickListener? = null

    init {
        layoutResource = R.layout.preference_journey_mr_title
        isSelectable = false
    }

    /**
     * Thin wrappers over the Preference setters. rankString puts the rank text in the summary,
     * which is the view that takes the click.
     */
    fun title(resId: Int) = setTitle(resId)
    fun titleString(text: String) = setTitle(text)
    fun key(key: String) = setKey(key)
    fun rankString(text: String?) = setSummary(text)

    fun setOnRankClickListener(listener: View.OnClickListener?) {
        rankListener = listener
        notifyChanged()
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // A null listener clears any earlier one from a reused view.
        holder.findViewById(android.R.id.summary).setOnClickListener(rankListener)
    }
}

fun createTitlePreference(context: Context) = TitleWithOptTitlePreference(context)

/** A blank gap between sections. */
fun createSpacePreference(context: Context) = Preference(context).apply {
    layoutResource = R.layout.preference_journey_mr_space
    isSelectable = false
}
