/*
 * Zero-argument click action that forwards to the event's onReturnCardClick, so it can be stored
 * wherever a () -> Unit is expected.
 */
package com.nio.app.br.order.detail.ext

import com.nio.app.br.order.detail.event.BrOdListClickEvent

internal class ReturnCardClickAction(private val event: BrOdListClickEvent) : () -> Unit {

    override fun invoke() {
        onReturnClick()
    }

    private fun onReturnClick() {
        event.onReturnCardClick()
    }
}
