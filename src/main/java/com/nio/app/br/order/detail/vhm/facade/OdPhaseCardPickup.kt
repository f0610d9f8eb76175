/*
 * What a pickup card gives its view: a station, the texts, the station again as pickupData, and an
 * optional click that receives a station.
 */
package com.nio.app.br.order.detail.vhm.facade

import com.nio.app.br.bean.response.BrStation

/** The pickup card: its station, and the click that takes the battery there. */
interface OdPhaseCardPickup {
    val station: BrStation?
    val title: String
    val buttonText: String
    val pickupData: BrStation?
    val onPickupClick: ((BrStation?) -> Unit)?
}
