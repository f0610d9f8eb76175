/*
 * Shows text in which the first occurrence of annotationText carries a TextClick span built with
 * the url. When annotationText does not occur, the plain text is shown.
 */
package com.calrario.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class LinkTextView : AppCompatTextView {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    fun setLinkText(text: String, annotationText: String, url: String?) {
        if (!text.contains(annotationText)) {
            this.text = text
        } else {
            // Only the first match is linked: for "Read terms now" and "terms", index is 5 and end
            // is 10.
            val index = text.indexOf(annotationText)
            val end = index + annotationText.length
            if (index < 0 || index >= text.length || end > text.length) {
                return
            }

            val ssb = SpannableStringBuilder(text)
            // LinkMovementMethod routes touches on the text to clickable spans inside it.
            movementMethod = LinkMovementMethod.getInstance()
            ssb.setSpan(TextClick(this, url), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            this.text = ssb
        }
    }
}
