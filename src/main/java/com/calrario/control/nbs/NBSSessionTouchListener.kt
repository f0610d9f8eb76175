/*
 * On any touch, when CalrarioSettings.isDebug() is false, cancels the view model's pending command
 * and then sends NBS.Op.STOP. In debug mode a touch does nothing, and the touched view and event
 * are never read.
 */
package com.calrario.control.nbs

import android.view.MotionEvent
import android.view.View
import com.calrario.CalrarioSettings

internal class NBSSessionTouchListener(
    private val fragment: NBSSessionFragment,
    private val listener: (View, MotionEvent) -> Unit): (View, MotionEvent) -> Unit{

    override fun invoke(touchView: View, event: MotionEvent) {
        fragment.viewModel
        if(!CalrarioSettings.isDebug()){
            fragment.viewModel.cancelPendingCommand()
            fragment.viewModel.sendOp(NBS.Op.STOP)
        }
    }

}
