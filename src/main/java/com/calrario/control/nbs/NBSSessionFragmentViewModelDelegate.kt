/*
 * Fetches the session view model with an activity context under its class name, so the collision
 * tip, asking with the same key, gets this instance; the subscription lasts while the session
 * fragment's lifecycle allows.
 */
package com.calrario.control.nbs

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider

/**
 * The session's view model, kept by the summon screen under its class name (the collision tip
 * shares it), redrawing the session fragment on every state change.
 */
class NBSSessionFragmentViewModelDelegate(internal val fragment: NBSSessionFragment) : () -> NBSSessionViewModel {

    override fun invoke(): NBSSessionViewModel = MvRxViewModelProvider.get(
        NBSSessionViewModel::class.java,
        NBSSessionState::class.java,
        ActivityViewModelContext(fragment.requireActivity(), fragment._fragmentArgsProvider()),
        NBSSessionViewModel::class.java.name
    ).apply { subscribe(fragment, subscriber = NBSSessionStateObserver(this@NBSSessionFragmentViewModelDelegate)) }
}
