/*
 * Plain data for the order detail's cards. The pickup, return and log items implement the facade
 * interfaces, so their views depend only on those interfaces. Being data classes, they compare
 * field by field, with lambdas compared by reference.
 */
package com.nio.app.br.order.detail.vhm

import com.nio.app.br.bean.response.BrStation
import com.nio.app.br.bean.response.order.BrOrderStatus
import com.nio.app.br.order.detail.vhm.facade.OdPhaseCardPickup
import com.nio.app.br.order.detail.vhm.facade.OdPhaseCardReturn
import com.nio.app.br.order.detail.vhm.facade.OdPhaseLog

/** The order's state at the top of the detail. */
data class OdState(val title: String, val subtitle: String)

/** A phase's title; a click on it, where there is one. */
data class OdPhaseTitle(val title: String, val onClick: (() -> Unit)?)

/** The place in the queue at the pickup station. */
data class OdPhaseQueueInfo(val text: String)

/** The next phase, shown before it starts. */
data class OdPhaseCardPreview(val text: String)

/** The buttons of the order: the first pays, the second cancels. */
data class OdOperation(val primaryText: String?, val secondaryText: String?)

/** An amount still due after the battery was taken. */
data class OdOverduePayment(val text: String)

/**
 * The pickup card; onPickupClick stays null while the order is unpaid.
 */
data class OdPhaseCardPickupItem(
    override val station: BrStation?,
    override val title: String,
    override val buttonText: String,
    override val onPickupClick: ((BrStation?) -> Unit)?
) : OdPhaseCardPickup {
    /**
     * Always the same station as station.
     */
    override val pickupData: BrStation? get() = station
}

/**
 * The return card; the builder passes the confirm action and no cancel or detail.
 */
data class OdPhaseCardReturnItem(
    override val station: BrStation?,
    override val orderNo: String,
    override val status: BrOrderStatus,
    override val title: String,
    override val subtitle: String,
    override val isEnabled: Boolean,
    override val buttonText: String,
    override val hint: String,
    override val onConfirm: (() -> Unit)?,
    override val onCancel: (() -> Unit)?,
    override val onDetail: (() -> Unit)?
) : OdPhaseCardReturn

/**
 * One log entry's text.
 */
data class OdPhaseLogItem(override val logText: String) : OdPhaseLog
