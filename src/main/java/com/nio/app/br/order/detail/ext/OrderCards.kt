/*
 * Turns an order detail into the list of card items the order-detail list shows, in display order.
 * Clicks go to the given event handler, except the payable row, which opens the fee page.
 */
package com.nio.app.br.order.detail.ext

import android.content.Context
import com.nio.app.br.R
import com.nio.app.br.bean.response.order.BrOrderDetail
import com.nio.app.br.bean.response.order.BrOrderStatus
import com.nio.app.br.bean.response.order.BrPaymentStatus
import com.nio.app.br.comm.vhm.BrCommFormItem
import com.nio.app.br.comm.vhm.BrCommSection
import com.nio.app.br.comm.vhm.BrSection
import com.nio.app.br.order.detail.event.BrOdListClickEvent
import com.nio.app.br.order.fee.BrOrderFeeActivity
import com.nio.app.br.order.detail.vhm.OdOperation
import com.nio.app.br.order.detail.vhm.OdOverduePayment
import com.nio.app.br.order.detail.vhm.OdPhaseCardPickupItem
import com.nio.app.br.order.detail.vhm.OdPhaseCardReturnItem
import com.nio.app.br.order.detail.vhm.OdPhaseLogItem
import com.nio.app.br.order.detail.vhm.OdPhaseTitle
import com.nio.app.br.order.detail.vhm.OdState
import com.nio.app.br.utils.TimeFormat

/**
 * The order detail's cards, top down: the state, the fee, the phase the order is in (the pickup
 * card while waiting for pickup, the return card while in use), its log, then the buttons: pay and
 * cancel before pickup, or the amount still due after it.
 */
fun BrOrderDetail.buildOrderCards(context: Context, event: BrOdListClickEvent): List<Any> {
    val cards = ArrayList<Any>()
    // A missing status is treated as waiting for pickup.
    val status = status ?: BrOrderStatus.WAIT_PICKUP
    val paid = paymentStatus == BrPaymentStatus.PAID
    // A missing fee counts as 0.0 paid and 0.0 payable, so no overdue card appears.
    val payable = fee?.payableAmount ?: 0.0
    val paidAmount = fee?.paidAmount ?: 0.0
    // The title is chosen by ordinal, so the string array needs an entry for every status, in enum
    // order.
    cards.add(OdState(context.resources.getStringArray(R.array.br_od_status)[status.ordinal],
        context.getString(if (paid) R.string.br_od_paid else R.string.br_od_unpaid)))
    cards.add(BrCommSection(context.getString(R.string.br_od_fee), listOf(
        BrCommFormItem(context.getString(R.string.br_od_payable), "%.2f".format(payable)) { BrOrderFeeActivity.start(context, orderId ?: "") },
        BrCommFormItem(context.getString(R.string.br_od_paid_amount), "%.2f".format(paidAmount))
    ), BrSection.LayoutType.VERTICAL))
    when (status) {
        BrOrderStatus.WAIT_PICKUP -> {
            cards.add(OdPhaseTitle(context.getString(R.string.br_od_pickup), PickupPhaseClickAction(event)))
            // Unpaid orders show the pickup card without a click.
            cards.add(OdPhaseCardPickupItem(pickupInfo?.station, pickupInfo?.station?.name ?: "",
                context.getString(R.string.br_od_pickup_now), if (paid) event::onPickupClick else null))
        }
        BrOrderStatus.IN_USE -> {
            cards.add(OdPhaseTitle(context.getString(R.string.br_od_return), null))
            // The return card is always enabled, has an empty hint, and has no cancel or detail
            // click.
            cards.add(OdPhaseCardReturnItem(returnInfo?.station, orderId ?: "", status,
                context.getString(R.string.br_od_return), TimeFormat.formatDateTime(returnInfo?.estimatedStartTime),
                true, context.getString(R.string.br_od_return_now), "", ReturnCardClickAction(event), null, null))
        }
        else -> Unit
    }
    // One log card per log entry, in the order given.
    logs?.forEach { cards.add(OdPhaseLogItem(it)) }
    if (status == BrOrderStatus.WAIT_PICKUP) {
        // Before payment the buttons are pay and cancel; after payment only cancel remains.
        cards.add(OdOperation(if (paid) null else context.getString(R.string.br_od_pay), context.getString(R.string.br_od_cancel)))
    } else if (status != BrOrderStatus.CANCELED && payable > paidAmount) {
        cards.add(OdOverduePayment(context.getString(R.string.br_od_overdue, payable - paidAmount)))
    }
    return cards
}
