/*
 * Builds a horizontal row in code: a label that takes the free width, a right-aligned value text
 * and a fixed arrow text. The label can come from android:text in the layout XML, and setRightText
 * and getRightText let a form store and read the chosen value.
 */
package com.nio.auto.community.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/** A form row: its label on the left, the chosen value and an arrow on the right; tap to choose. */
class CustomItemClickNextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val label = TextView(context)
    private val right = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Width 0 with weight 1 gives the label all the space left after the value and the arrow.
        addView(label, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        right.gravity = Gravity.END
        addView(right, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(TextView(context).apply { text = " >" })
        // Applies only when inflated from XML with android:text set; when built in code, attrs is
        // null and the label stays empty.
        attrs?.getAttributeValue("http://schemas.android.com/apk/res/android", "text")?.let { setLabel(resolve(it)) }
    }

    private fun resolve(value: String): CharSequence =
        if (value.startsWith("@")) context.getText(value.substring(1).toInt()) else value

    fun setLabel(text: CharSequence?) {
        label.text = text
    }

    fun setRightText(text: String?) {
        right.text = text
    }

    /**
     * Empty string when nothing was set.
     */
    fun getRightText(): String = right.text.toString()
}
