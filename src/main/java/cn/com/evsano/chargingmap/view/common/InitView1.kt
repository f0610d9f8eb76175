/*
 * Resets the card's drag layout, then posts InitView1CloseRunnable 300 ms later, the same steps as
 * closeCard.
 */
package cn.com.evsano.chargingmap.view.common

import android.view.View

/** The close button of a charging station card: the card goes back in place, then closes. */
class InitView1(val cardView: PowerChargerCardView) : View.OnClickListener {
    override fun onClick(v: View?) {
        cardView.binding.dragLayout.reset()
        cardView.postDelayed(InitView1CloseRunnable(this), 300)
    }
}
