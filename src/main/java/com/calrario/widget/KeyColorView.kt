/*
 * A FrameLayout holding one centred oval view whose size shows the checked state. A size change
 * sets the oval's size at once. setChecked instead animates the oval's layout width from its
 * current value to the new target and hands each frame to KeyColorAnimatorListener.
 */
package com.calrario.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout

/**
 * A key's colour swatch: a round colour target that grows to the full size while the colour is
 * chosen and shrinks back to two thirds when it is not.
 */
class KeyColorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), Checkable {

    val colorTarget = View(context)
    private val swatch = GradientDrawable().apply { shape = GradientDrawable.OVAL }
    private var checked = false
    private var animator: ValueAnimator? = null

    init {
        colorTarget.background = swatch
        addView(colorTarget, LayoutParams(0, 0, Gravity.CENTER))
    }

    fun setKeyColor(color: Int) {
        swatch.setColor(color)
    }

    /**
     * The oval's side is the smaller side of the view when checked and two thirds of it, rounded
     * down, when not; a 90 × 120 view gives 90 or 60.
     */
    private fun targetSize() = minOf(width, height).let { if (checked) it else it * 2 / 3 }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val size = targetSize()
        colorTarget.layoutParams = colorTarget.layoutParams.apply { width = size; height = size }
    }

    override fun isChecked() = checked

    override fun setChecked(checked: Boolean) {
        // An unchanged state starts no animation; any running animation is cancelled first, so an
        // older one stops before the new one starts.
        if (this.checked == checked) return
        this.checked = checked
        animator?.cancel()
        animator = ValueAnimator.ofInt(colorTarget.layoutParams.width, targetSize()).apply {
            addUpdateListener(KeyColorAnimatorListener(this@KeyColorView))
            start()
        }
    }

    override fun toggle() {
        isChecked = !checked
    }
}
