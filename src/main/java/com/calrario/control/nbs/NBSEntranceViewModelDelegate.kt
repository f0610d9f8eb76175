/*
 * Fetches the entrance view model from MvRx, scoped to the fragment and keyed by its class name,
 * and subscribes to it for as long as the fragment's lifecycle allows; the fragment uses this as
 * its lazy initializer.
 */
package com.calrario.control.nbs

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider

/** Makes the entrance fragment's view model, which redraws the fragment on every state change. */
class NBSEntranceViewModelDelegate(internal val fragment: NBSEntranceFragment) : () -> NBSEntranceViewModel {

    override fun invoke(): NBSEntranceViewModel = MvRxViewModelProvider.get(
        NBSEntranceViewModel::class.java,
        NBSEntranceState::class.java,
        FragmentViewModelContext(fragment.requireActivity(), fragment._fragmentArgsProvider(), fragment),
        NBSEntranceViewModel::class.java.name
    ).apply { subscribe(fragment, subscriber = NBSEntranceStateObserver(this@NBSEntranceViewModelDelegate)) }
}
