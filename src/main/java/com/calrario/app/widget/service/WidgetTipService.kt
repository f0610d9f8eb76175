/*
 * Turns the tip entries into the one tip a widget shows.
 */
package com.calrario.app.widget.service

import cn.com.valrenia.calrario.kit.vehiclestatus.api.WTIEntry
import com.calrario.app.widget.model.TipLevel
import com.calrario.app.widget.model.WTITipViewData

/** Picks the tip a widget shows: the entry of the first priority, or none. */
object WidgetTipService {
    fun getTipViewData(entries: List<WTIEntry>): WTITipViewData? {
        // The smallest priority value wins, a tie keeps the earliest entry, and an empty list
        // gives null.
        val entry = entries.minByOrNull { it.priority } ?: return null
        return WTITipViewData(entry.title, entry.subTitle, TipLevel.of(entry.level), entry.link)
    }
}
