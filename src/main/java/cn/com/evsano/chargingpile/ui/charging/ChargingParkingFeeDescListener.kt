/*
 * On a tap that NoDoubleClickListener lets through, opens the parking fee description dialog for
 * the current order. order is a var so that ChargingParkingFeeView can swap it without building a
 * new listener.
 */
package cn.com.evsano.chargingpile.ui.charging

import android.view.View
import cn.com.evsano.chargingpile.NoDoubleClickListener
import cn.com.evsano.chargingpile.data.model.ChargingOrder

/** The parking fee's description link; it holds the fee view and the order last shown in it. */
class ChargingParkingFeeDescListener(val view: View, var order: ChargingOrder) : NoDoubleClickListener() {

  override fun onNoDoubleClick(v: View) {
    ChargingParkingFeeView.showNote(view, "停车费说明", order.parkingFeeDesc)
  }
}
