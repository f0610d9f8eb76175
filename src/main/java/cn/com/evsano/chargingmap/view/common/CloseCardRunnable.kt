/*
 * Hides the card, then tells its listener, if any, that it closed.
 */
package cn.com.evsano.chargingmap.view.common

import android.view.View

class CloseCardRunnable(private val view: PowerChargerCardView): Runnable {
    override fun run() {
        view.visibility = View.GONE
        view.listener?.onCardClosed()
    }
}
