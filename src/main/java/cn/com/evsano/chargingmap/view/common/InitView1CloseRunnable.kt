/*
 * Hides the given InitView1's card view, then tells that card's listener, if set, that it closed.
 */
package cn.com.evsano.chargingmap.view.common

import android.view.View

class InitView1CloseRunnable(private val outer: InitView1): Runnable {
    override fun run() {
        outer.cardView.visibility = View.GONE
        outer.cardView.listener?.onCardClosed()
    }
}
