/*
 * Exposes the text of one order-phase log entry for display.
 */
package com.nio.app.br.order.detail.vhm.facade

interface OdPhaseLog {

    val logText: String
}
