/*
 * When NoDoubleClickListener calls onNoDoubleClick, shows the parent order's deduct note on the
 * parent listener's view.
 */
package cn.com.evsano.chargingpile.ui.charging

import android.view.View
import cn.com.evsano.chargingpile.NoDoubleClickListener

class ChargingParkingFeeDeductNoteListener(
  private val parent: ChargingParkingFeeDescListener
) : NoDoubleClickListener() {

  override fun onNoDoubleClick(view: View) {
    ChargingParkingFeeView.showDeductNote(parent.view, parent.order.deductNote)
  }
}
