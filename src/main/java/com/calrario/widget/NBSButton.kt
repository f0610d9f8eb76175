/*
 * A button that paints two pulse rings under its own face, the second half a period behind the
 * first. Each ring is a PulseDrawable with its own repeating animator, which redraws the button on
 * every frame. The button sizes the rings to itself and draws them before its face. Detaching
 * stops the rings and remembers whether any ran, so attaching again restarts them.
 */
package com.calrario.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * A round button with pulse rings behind its face: each ring grows out from the button and fades,
 * over and over, one after the other. Its animator starts every ring together once the button is
 * laid out.
 */
class NBSButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {

    /**
     * The second ring's start delay is half of PULSE_MS, 600 ms; a start delay applies only before
     * the first run, so the half-period offset holds through every repeat.
     */
    val pulseDrawables = listOf(PulseDrawable(this, 0L), PulseDrawable(this, PULSE_MS / 2))
    private val animator = NativeAnimator(this)

    fun startPulse() = animator.start()

    private var resumePulse = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumePulse) pulseDrawables.forEach { it.startPulse() }
        resumePulse = false
    }

    override fun onDetachedFromWindow() {
        resumePulse = pulseDrawables.any { it.isPulsing }
        pulseDrawables.forEach { it.stopPulse() }
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        pulseDrawables.forEach { it.setBounds(0, 0, w, h) }
    }

    override fun onDraw(canvas: Canvas) {
        pulseDrawables.forEach { it.draw(canvas) }
        super.onDraw(canvas)
    }

    class NativeAnimator(val button: NBSButton) {
        fun start() {
            button.post(StartPulseRunnable(this))
        }
    }

    class PulseDrawable(private val host: NBSButton, private val delay: Long) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF4FC3F7.toInt() }
        private var fraction = 0f
        private var pulse: ValueAnimator? = null

        /**
         * True from start() on, including while the start delay is still pending, until stopPulse
         * clears the animator.
         */
        val isPulsing get() = pulse?.isStarted == true

        fun startPulse() {
            // A running pulse is cancelled first, so a restart never leaves two animators writing
            // fraction.
            pulse?.cancel()
            pulse = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = PULSE_MS
                startDelay = delay
                repeatCount = ValueAnimator.INFINITE
                addUpdateListener {
                    fraction = it.animatedValue as Float
                    host.invalidate()
                }
                start()
            }
        }

        fun stopPulse() {
            pulse?.cancel()
            pulse = null
        }

        override fun draw(canvas: Canvas) {
            if (!isPulsing) return
            // The ring grows from a quarter to half of the smaller side as it fades from opaque to
            // clear; a 200-pixel button gives a radius of 50 to 100.
            val radius = minOf(bounds.width(), bounds.height()) / 4f * (1 + fraction)
            paint.alpha = (255 * (1 - fraction)).toInt()
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, paint)
        }

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }

    private companion object {
        const val PULSE_MS = 1200L
    }
}
