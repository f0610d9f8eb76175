/*
 * Draws one bar per value, each in the colour at the same index.
 */
package com.calrario.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** Bars of the given values, scaled to the largest, each in its colour. */
class MRBarChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var values: List<Float> = emptyList()
    private var colors: List<Int> = emptyList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setBars(values: List<Float>, colors: List<Int>) {
        this.values = values
        this.colors = colors
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // With no values, or with a largest value of zero or less, nothing is drawn, which also
        // keeps max from dividing by zero.
        val max = values.maxOrNull()?.takeIf { it > 0 } ?: return
        val slot = width.toFloat() / values.size
        values.forEachIndexed { i, v ->
            paint.color = colors[i]
            // Each bar fills the middle half of its slot; at width 400 with four values, bar 1
            // spans 125 to 175. colors needs an entry for every value.
            canvas.drawRect(i * slot + slot / 4, height * (1 - v / max), (i + 1) * slot - slot / 4, height.toFloat(), paint)
        }
    }
}
