/*
 * Callbacks for the primary and secondary buttons of an order operation.
 */
package com.nio.app.br.order.detail.event

interface BrOdOperationEvent {

    fun onPrimaryClick()

    fun onSecondaryClick()
}
