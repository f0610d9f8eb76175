/*
 * Posts an invalidate to the fragment the initializer holds on each session state change; that
 * fragment must be an MvRxView for the cast to hold.
 */
package com.calrario.control.nbs

import com.airbnb.mvrx.MvRxView

/** Redraws the collision tip whenever the session it shares changes. */
internal class NBSCollisionTipStateHandler(private val initializer: NBSCollisionTipViewModelInitializer) : (NBSSessionState) -> Unit {
    override fun invoke(state: NBSSessionState) {
        (initializer.fragment as MvRxView).postInvalidate()
    }
}
