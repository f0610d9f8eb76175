/*
 * Sizes grid cells by adapter item type: each emoji preference takes one span and every other item
 * takes three.
 */
package com.calrario.nomi.moment

import androidx.recyclerview.widget.GridLayoutManager
import com.calrario.android.support.v7.preference.NomiEmojiPreference

internal class EmojiSpanSizeLookup (
    private val fragment:NomiMomentCreateFragment
) : GridLayoutManager.SpanSizeLookup(){

    override fun getSpanSize(position: Int): Int {
        return when(fragment.adapter.getItem(position)){
            is NomiEmojiPreference -> 1
            else -> 3
        }
    }

}
