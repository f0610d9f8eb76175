/*
 * State observer for an MvRx view: any state change, whatever its content, only schedules a redraw
 * through postInvalidate.
 */
package com.calrario.setup.fota

import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxView

class RemoteFOTAInstallFragmentViewModelObserver(
        private val fragment: MvRxView
) : (MvRxState) -> Unit {

    fun onStateChanged(state: MvRxState) {
        fragment.postInvalidate()
    }

    override fun invoke(p1: MvRxState) {
        onStateChanged(p1)
    }

}
