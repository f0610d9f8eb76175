/*
 * Makes ClickableSpans in a TextView respond to touch. A press selects the span under the finger,
 * a release fires that span's onClick, and a touch outside any span clears the selection.
 */
package cn.com.evsano.chargingmap.ui

import android.text.Selection
import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

class TextViewTouchListener(private val spannable: Spannable) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val action = event.action
        if (v !is TextView) {
            return false
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            // Padding is subtracted and scroll added to turn the touch point into text layout
            // coordinates, which the layout maps to a character offset.
            var x = event.x.toInt()
            var y = event.y.toInt()
            x -= v.totalPaddingLeft
            y -= v.totalPaddingTop
            x += v.scrollX
            y += v.scrollY
            val layout = v.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())
            // Only spans covering that exact offset match; if several overlap, the first one
            // returned is used.
            val links = spannable.getSpans(off, off, ClickableSpan::class.java)
            if (links.isEmpty()) {
                Selection.removeSelection(spannable)
            } else {
                if (action == MotionEvent.ACTION_UP) {
                    links[0].onClick(v)
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(spannable,
                            spannable.getSpanStart(links[0]),
                            spannable.getSpanEnd(links[0]))
                }
                // Hits consume the event. Misses, other actions and views that are not a TextView
                // return false, so normal handling continues.
                return true
            }
        }
        return false
    }

}
