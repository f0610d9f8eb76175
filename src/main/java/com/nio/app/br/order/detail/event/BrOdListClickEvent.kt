/*
 * Callbacks through which the order detail's cards report clicks; the pickup click passes the
 * card's station, which may be null.
 */
package com.nio.app.br.order.detail.event

import com.nio.app.br.bean.response.BrStation

/** The clicks of the order detail's cards. */
interface BrOdListClickEvent {

    fun onPickupTitleClick()

    fun onPickupClick(station: BrStation?)

    fun onReturnCardClick()
}

/** The fee detail's click on the rental periods. */
interface BrOnFeeDetailListClickEvent {
    fun showPeriodInfo()
}
