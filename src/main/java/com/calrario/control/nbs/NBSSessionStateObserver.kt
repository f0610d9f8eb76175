/*
 * Calls postInvalidate on the fragment after a state change without reading previousState; the
 * cast throws if the fragment is not a MvRxView.
 */
package com.calrario.control.nbs

import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxView

class NBSSessionStateObserver(
    private val outer: NBSSessionFragmentViewModelDelegate
): (MvRxState) -> Unit {

    override fun invoke(previousState: MvRxState) {
        (outer.fragment as MvRxView).postInvalidate()
    }

}
