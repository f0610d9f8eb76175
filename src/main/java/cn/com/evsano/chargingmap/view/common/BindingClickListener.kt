/*
 * Click handler that expands the given card's drag layout and does nothing else.
 */
package cn.com.evsano.chargingmap.view.common

import android.view.View

class BindingClickListener(private val cardView: PowerChargerCardView): View.OnClickListener {

    override fun onClick(v: View?) {
        cardView.binding.dragLayout.expand()
    }
}
