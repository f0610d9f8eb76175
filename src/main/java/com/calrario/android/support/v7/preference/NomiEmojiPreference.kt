/*
 * Shows one emoji row whose marked state follows isChosen. Changing isChosen triggers a rebind,
 * which sets the title view's selected state.
 */
package com.calrario.android.support.v7.preference

import android.content.Context
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.calrario.R
import com.calrario.nomi.moment.bean.NomiEmojiBean

/** One emoji of the moment form's grid; the chosen one is marked. */
class NomiEmojiPreference(context: Context, val emoji: NomiEmojiBean) : Preference(context) {

    var isChosen: Boolean = false
        set(value) {
            // Only a real change rebinds the row.
            if (field != value) {
                field = value
                notifyChanged()
            }
        }

    init {
        layoutResource = R.layout.calrario_preference_nomi_emoji
        // The key comes from the emoji's type, so two emojis of the same type share a key.
        key = "nomi_emoji_" + emoji.type
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        // super binds first, so the texts set after it are the ones shown.
        super.onBindViewHolder(holder)
        (holder.findViewById(android.R.id.title) as TextView).apply {
            text = emoji.emoji
            isSelected = isChosen
        }
        (holder.findViewById(android.R.id.summary) as TextView).text = emoji.name
    }
}
