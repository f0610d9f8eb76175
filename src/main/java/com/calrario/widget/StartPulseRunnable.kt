package com.calrario.widget

private class StartPulseRunnable(val animator: NBSButton.NativeAnimator) : Runnable {
    override
    fun run() {
        // Starts every pulse drawable of the animator's button together.
        val drawable = animator.button.pulseDrawables
        drawable.forEach { it.startPulse() }
    }

}
