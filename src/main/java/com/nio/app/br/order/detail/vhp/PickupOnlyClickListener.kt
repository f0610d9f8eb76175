/*
 * Click listener that passes the pickup card's own pickupData to its onPickupClick callback;
 * nothing happens when that callback is null.
 */
package com.nio.app.br.order.detail.vhp

import android.view.View

import com.nio.app.br.order.detail.vhm.facade.OdPhaseCardPickup

internal class PickupOnlyClickListener(
    private val pickup: OdPhaseCardPickup
) : View.OnClickListener {

    override fun onClick(v: View?) {
        pickup.onPickupClick?.invoke(pickup.pickupData)
    }
}
