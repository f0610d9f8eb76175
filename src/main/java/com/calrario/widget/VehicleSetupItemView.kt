/*
 * Inflates its row layout into itself and takes the label from android:text in XML; the value and
 * the red dot are set later through rightText and setRedDotVisible.
 */
package com.calrario.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.calrario.R

/** A row of the setup main page: its label (android:text), a value on the right and a red dot. */
class VehicleSetupItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val left: TextView
    private val right: TextView
    private val redDot: View

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_vehicle_setup_item, this)
        left = findViewById(R.id.setupItemLeft)
        right = findViewById(R.id.setupItemRight)
        redDot = findViewById(R.id.setupItemRedDot)
        // The attribute array holds one entry, so the label is at index 0; the typed array is
        // recycled once it has been read.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        left.text = a.getText(0)
        a.recycle()
    }

    val leftText: CharSequence get() = left.text

    var rightText: CharSequence?
        get() = right.text
        set(value) { right.text = value }

    fun setRedDotVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden dot takes no room.
        redDot.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setClickEnabled(enabled: Boolean) {
        // Both flags change together, so a disabled row takes no clicks and shows the disabled
        // state.
        isClickable = enabled
        isEnabled = enabled
    }
}
