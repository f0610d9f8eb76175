/*
 * One-shot global-layout listener. It waits until pictureView has a real size, then captures it
 * into a bitmap. That bitmap is scaled to full width and 80% height and set on blurTarget, and
 * pictureView is then hidden.
 */
package com.calrario.widget

import android.view.View
import android.view.ViewTreeObserver

import com.calrario.common.captureView

import kotlin.math.roundToInt

class VehiclePictureLayoutListener(val journeyListTopView: JourneyListTopView2) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val vto = journeyListTopView.pictureView.viewTreeObserver
        // Layout passes at zero size are ignored and the listener stays registered for the next
        // one.
        if ((vto.isAlive) && journeyListTopView.pictureView.width > 0 && journeyListTopView.pictureView.height > 0) {
            // Removed first, so later layouts, including the one caused by hiding the view, do not
            // capture again.
            vto.removeOnGlobalLayoutListener(this)
            val w = journeyListTopView.pictureView.width
            val h = journeyListTopView.pictureView.height
            val bitmap = journeyListTopView.pictureView.captureView(w, h)

            // For a 300x250 view the requested size is 300x200.
            val b = journeyListTopView.scaleBitmap(bitmap, w, (h * 0.8).roundToInt())
            journeyListTopView.blurTarget.setImageBitmap(b)
            journeyListTopView.pictureView.visibility = View.GONE
        }
    }
}
