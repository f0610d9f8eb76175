/*
 * Animates the size of keyColorView.colorTarget as a square, setting width and height from the
 * same animated value on every frame.
 */
package com.calrario.widget

import android.animation.ValueAnimator

internal class KeyColorAnimatorListener(val keyColorView: KeyColorView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Assumes an Int-valued animator; a Float animator would make this cast throw.
        val width = animation.animatedValue as Int
        val layoutParams = keyColorView.colorTarget.layoutParams
        layoutParams.width = width
        layoutParams.height = width
        // Reassigning the params, not just mutating them, makes the view request a new layout.
        keyColorView.colorTarget.layoutParams = layoutParams
    }
}
