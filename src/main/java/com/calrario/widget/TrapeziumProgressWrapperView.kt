/*
 * Frame layout that inflates a trapezium progress view with a text label and forwards progress
 * updates to it. The progress view calls back before each draw, and the label is then rewritten
 * with the reported whole-number percent. A maximum of 100 is supplied as the scale.
 */
package com.calrario.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.calrario.R

class TrapeziumProgressWrapperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val progressView: TrapeziumProgressView
    private val progressTextView: TextView

    init {
        inflate(context, R.layout.layout_trapezium_progress_wrapper, this)
        progressView = findViewById(R.id.trapeziumProgress)
        progressTextView = findViewById(R.id.progressTextView)
        // The label's paint gets the bundled font and a fill-and-stroke style with a 2px stroke,
        // which thickens the drawn digits.
        with(progressTextView.paint) {
            typeface = ResourcesCompat.getFont(context, R.font.blue_sky_std_regular)
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = 2f
        }

        installProgressListener()
    }

    fun setProgress(percent: Float, color: Int?) {
        progressView.updateProgress(percent, color)
    }

    fun installProgressListener() {
        progressView.setProgressListener(object : TrapeziumProgressView.ProgressListener {
            // This runs on every draw pass, so the label always matches what is being drawn rather
            // than the last value passed to setProgress.
            override fun onWillDraw(progress: Float, progressPercent: Int, progressColor: Int?) {
                progressTextView.text = progressPercent.toString()
            }

            override fun maxProgress(): Int {
                return 100
            }

            override fun onAnimFinished(viewAnimFinishedBecauseOfLastState: Boolean) {

            }
        })
    }
}
