/*
 * Forwards each drag position change of a PowerSwapCloneCardView to the card's listener when one
 * is set; otherwise nothing happens.
 */
package cn.com.evsano.chargingmap.view.common

import cn.com.evsano.chargingmap.ui.common.DragUpDownLayout2

class SwapCloneCardViewPositionListener(private val cardView: PowerSwapCloneCardView): DragUpDownLayout2.OnViewPositionChanged {

    override fun onViewPositionChanged(oldPosition: Int, newPosition: Int) {
        cardView.listener?.onCardPositionChanged(oldPosition, newPosition)
    }
}
