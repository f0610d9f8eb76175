/*
 * A clickable span that opens its url through DeepLinkManager with the holding view's context,
 * drawn in the link colour without an underline.
 */
package com.calrario.widget

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import cn.com.evsano.link.DeepLinkManager

/** The linked part of a [LinkTextView]: opens its page. */
class TextClick(private val view: LinkTextView, private val url: String?) : ClickableSpan() {
    override fun onClick(widget: View) {
        DeepLinkManager.open(view.context, url)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}
