package com.calrario.control.nbs

import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxView

class NBSEntranceStateObserver(
    private val outer: NBSEntranceViewModelDelegate
): (MvRxState) -> Unit {

    /**
     * Calls postInvalidate() on every state change and ignores previousState. Throws ClassCastException if the
     * fragment is not a MvRxView.
     */
    override fun invoke(previousState: MvRxState) =
        (outer.fragment as MvRxView).postInvalidate()

}
