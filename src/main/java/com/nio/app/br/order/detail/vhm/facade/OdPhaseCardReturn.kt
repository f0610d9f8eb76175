/*
 * Read-only data for a return-phase order card: station, order number, status, texts and enabled
 * state.
 */
package com.nio.app.br.order.detail.vhm.facade

import com.nio.app.br.bean.response.BrStation
import com.nio.app.br.bean.response.order.BrOrderStatus

interface OdPhaseCardReturn {

    val station: BrStation?
    val orderNo: String
    val status: BrOrderStatus
    val title: String
    val subtitle: String
    val isEnabled: Boolean
    val buttonText: String
    val hint: String
    /**
     * These three callbacks are nullable, so any one of the actions can be absent.
     */
    val onConfirm: (() -> Unit)?
    val onCancel: (() -> Unit)?
    val onDetail: (() -> Unit)?
}
