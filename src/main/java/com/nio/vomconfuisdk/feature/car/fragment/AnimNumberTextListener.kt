/*
 * Writes each frame's animated float into the text view as a whole number, so 74.6 shows as 74.
 */
package com.nio.vomconfuisdk.feature.car.fragment

import android.animation.ValueAnimator
import android.widget.TextView

internal class AnimNumberTextListener(private val textView: TextView?): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val number = (animator.animatedValue as Float).toInt()
        textView?.text = number.toString()
    }
}
