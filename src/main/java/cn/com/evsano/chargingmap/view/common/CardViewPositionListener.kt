/*
 * Bridges drag-layout callbacks to a PowerChargerCardView. Position changes go to the card's
 * listener when one is set, and both expanding and collapsing limit the charger name to three
 * lines.
 */
package cn.com.evsano.chargingmap.view.common

import cn.com.evsano.chargingmap.ui.common.DragUpDownLayout2

class CardViewPositionListener(private val cardView: PowerChargerCardView): DragUpDownLayout2.OnViewPositionChanged {

    override fun onViewPositionChanged(oldPosition: Int, newPosition: Int) {
        cardView.listener?.onCardPositionChanged(oldPosition, newPosition)
    }

    override fun onExpanded() {
        cardView.apply {
            binding.powerChargerName.maxLines = 3
        }
    }

    override fun onCollapsed() {
        cardView.apply {
            binding.powerChargerName.maxLines = 3
        }
    }
}
