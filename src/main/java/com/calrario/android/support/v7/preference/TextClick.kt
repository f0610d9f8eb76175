/*
 * On tap, opens the note's link, reading the note from the preference at tap time so the latest
 * one is used. The link is drawn in the link colour without an underline.
 */
package com.calrario.android.support.v7.preference

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import cn.com.evsano.link.DeepLinkManager

/** The "view details" link of the SOC limit note: opens the note's page. */
class TextClick(private val preference: VehicleSocLimitNotePreference) : ClickableSpan() {
    override fun onClick(widget: View) {
        DeepLinkManager.open(widget.context, preference.note)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}
