/*
 * On every global layout pass, posts a ChargingOverViewNoticeRunnable built with this listener to
 * the top notice action bar. The runnable therefore runs after the current layout.
 */
package cn.com.evsano.chargingpile.ui.charging

import android.view.ViewTreeObserver
import cn.com.evsano.chargingpile.data.model.ChargingOrder

internal class ChargingOverViewNoticeLayoutListener(
  val view: ChargingOverView,
  val order: ChargingOrder, val noticeText: String
) : ViewTreeObserver.OnGlobalLayoutListener {

  override fun onGlobalLayout() {
    // The binding is force-unwrapped, so a layout callback after the binding is cleared would
    // throw.
    view.binding!!.topNoticeActionBar.post(
      ChargingOverViewNoticeRunnable(
        this,
      )
    )
  }
}
