/*
 * Draws nothing until setChartData supplies bars, and redraws only through refresh. Bars are
 * scaled against the largest yAxis value, or 100 when yAxis is empty. The yAxisText labels are
 * spread evenly from the baseline upward, and labels[i / 2] is drawn under every even bar.
 */
package cn.com.evsano.chargingmap.view.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The hourly usage bars of a swap station: bar heights on a 0..100 axis, the y labels on the left
 * and every other hour named under the bars.
 */
class UsageBarChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#00B3BE") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#9A9CA4")
        textSize = 10 * resources.displayMetrics.density
    }

    var yAxisText: List<String> = emptyList()
        private set
    var bars: List<Int> = emptyList()
        private set
    private var xAxis: List<String> = emptyList()
    private var yAxis: List<Int> = emptyList()
    private var labels: List<String> = emptyList()

    fun setYAxisListText(list: List<String>) {
        yAxisText = list
    }

    fun setChartData(bars: List<Int>, xAxis: List<String>, yAxis: List<Int>, labels: List<String>) {
        this.bars = bars
        this.xAxis = xAxis
        this.yAxis = yAxis
        this.labels = labels
    }

    fun refresh() = invalidate()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (bars.isEmpty()) return
        // The left margin is two text heights, and the bottom keeps 1.5 text heights for the hour
        // labels.
        val left = textPaint.textSize * 2
        val bottom = height - textPaint.textSize * 1.5f
        val step = (width - left) / bars.size
        // At least 1, so the bar division never divides by zero when the yAxis values are all 0 or
        // below.
        val top = (yAxis.maxOrNull() ?: 100).coerceAtLeast(1)
        yAxisText.forEachIndexed { i, text ->
            val y = bottom - bottom * i / (yAxisText.size - 1).coerceAtLeast(1)
            canvas.drawText(text, 0f, y, textPaint)
        }
        bars.forEachIndexed { i, value ->
            val x = left + step * i
            // For example, bottom 200, top 100 and value 50 give a bar from y 100 to 200, spanning
            // the middle 60% of its step.
            canvas.drawRect(x + step * 0.2f, bottom - bottom * value / top, x + step * 0.8f, bottom, barPaint)
            // Bar 0 gets labels[0] and bar 2 gets labels[1]; bars beyond the labels get none.
            if (i % 2 == 0 && i / 2 < labels.size) {
                canvas.drawText(labels[i / 2], x, height.toFloat(), textPaint)
            }
        }
    }
}
