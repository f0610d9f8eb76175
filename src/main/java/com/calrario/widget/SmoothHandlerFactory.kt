/*
 * Function object that creates a SmoothHandler for one MagicProgressCircle. It holds the circle
 * only through a WeakReference, and every call makes a new handler.
 */
package com.calrario.widget

import cn.dreamtobe.percentsmoothhandler.SmoothHandler

import java.lang.ref.WeakReference

private class SmoothHandlerFactory(val circle: MagicProgressCircle) : () -> SmoothHandler {
    override fun invoke() = createSmoothHandler()
    fun createSmoothHandler() = SmoothHandler(WeakReference(circle))
}
