/*
 * Keeps progress as a float from 0 to 100 and animates toward each value passed to updateProgress,
 * redrawing on every frame. onDraw asks the listener for its maximum and reports the scaled value.
 * It then paints the full track and the filled part as slanted shapes built by trapezium.
 */
package com.calrario.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.roundToInt

/**
 * A slanted bar (a trapezium) filled from the left up to the progress, 0 to 100, in the colour of
 * the last update. A new progress is reached by animation; before each draw the listener hears
 * the progress, as a whole number of its maximum, and the colour.
 */
class TrapeziumProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface ProgressListener {
        fun onWillDraw(progress: Float, progressPercent: Int, progressColor: Int?)
        fun maxProgress(): Int
        fun onAnimFinished(viewAnimFinishedBecauseOfLastState: Boolean)
    }

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x33FFFFFF }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private var listener: ProgressListener? = null
    private var progress = 0f
    private var progressColor: Int? = null
    private var animator: ValueAnimator? = null

    fun setProgressListener(listener: ProgressListener?) {
        this.listener = listener
    }

    fun updateProgress(percent: Float, color: Int?) {
        // The colour changes at once; only the progress is animated, from wherever it stands now.
        // Targets outside 0 to 100 are clamped, so 150 animates to 100.
        progressColor = color
        animator?.cancel()
        animator = ValueAnimator.ofFloat(progress, percent.coerceIn(0f, 100f)).apply {
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                // Each animator has its own flag; cancel() calls onAnimationCancel before
                // onAnimationEnd, so a run that is cut short reports false.
                private var cancelled = false
                override fun onAnimationCancel(animation: Animator) {
                    cancelled = true
                }

                // Finished on the last state set, not cut short by a newer one.
                override fun onAnimationEnd(animation: Animator) {
                    listener?.onAnimFinished(!cancelled)
                }
            })
            start()
        }
    }

    /**
     * Each call overwrites and returns the one shared Path. The slant is half the height: at
     * height 20 and right 100, the top runs from 10 to 100 and the bottom from 0 to 90.
     */
    private fun trapezium(right: Float): Path {
        val slant = height / 2f
        path.reset()
        path.moveTo(slant, 0f)
        path.lineTo(maxOf(right, slant), 0f)
        path.lineTo(maxOf(right - slant, 0f), height.toFloat())
        path.lineTo(0f, height.toFloat())
        path.close()
        return path
    }

    override fun onDraw(canvas: Canvas) {
        val max = listener?.maxProgress() ?: 100
        // At progress 42.5 and a maximum of 200 the listener hears 85; without a listener the
        // maximum is 100.
        listener?.onWillDraw(progress, (progress / 100f * max).roundToInt(), progressColor)
        canvas.drawPath(trapezium(width.toFloat()), trackPaint)
        progressPaint.color = progressColor ?: Color.WHITE
        if (progress > 0f) canvas.drawPath(trapezium(width * progress / 100f), progressPaint)
    }
}
