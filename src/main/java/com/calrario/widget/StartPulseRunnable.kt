/*
 * Runnable that starts the pulse on each drawable in the animator's button.
 */
package com.calrario.widget

internal class StartPulseRunnable(val animator: NBSButton.NativeAnimator) : Runnable {
    override
    fun run() {
        val drawable = animator.button.pulseDrawables
        drawable.forEach { it.startPulse() }
    }

}
