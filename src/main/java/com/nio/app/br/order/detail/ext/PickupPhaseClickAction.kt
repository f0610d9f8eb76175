/*
 * Zero-argument click action that forwards to the event's onPickupTitleClick, so it can be stored
 * wherever a () -> Unit is expected.
 */
package com.nio.app.br.order.detail.ext

import com.nio.app.br.order.detail.event.BrOdListClickEvent

internal class PickupPhaseClickAction(private val event: BrOdListClickEvent) : () -> Unit {

    override fun invoke() {
        onPickupClick()
    }

    private fun onPickupClick() {
        event.onPickupTitleClick()
    }
}
