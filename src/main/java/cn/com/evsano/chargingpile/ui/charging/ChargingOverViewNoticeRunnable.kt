/*
 * Removing the listener before showing stops later layout passes from showing the notice again.
 * The listener supplies both the view and the text.
 */
package cn.com.evsano.chargingpile.ui.charging

/** Shows the order's notice once, after the layout pass: the layout listener is removed first. */
internal class ChargingOverViewNoticeRunnable(private val listener: ChargingOverViewNoticeLayoutListener) : Runnable {
  override fun run() {
    listener.view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    listener.view.showNotice(listener.noticeText)
  }
}
