/*
 * Moves the card between two vertical offsets by setting translationY directly, with no animation
 * or touch handling. cardTop mirrors the offset and is the only state, and every public move goes
 * through moveTo.
 */
package cn.com.evsano.chargingmap.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A card that sits half way up the screen (collapsed) or is pulled up to the top (expanded). The
 * card's top is its vertical offset: [MIDDLE_TOP] when collapsed, 0 when expanded. Every move is
 * told to the listener with the old and new tops, then as expanded or collapsed.
 */
class DragUpDownLayout2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    interface OnViewPositionChanged {
        fun onViewPositionChanged(oldPosition: Int, newPosition: Int)

        fun onExpanded() {}

        fun onCollapsed() {}
    }

    /** The top of the collapsed card: half the screen's height. */
    @JvmField
    val MIDDLE_TOP: Int = resources.displayMetrics.heightPixels / 2

    private var listener: OnViewPositionChanged? = null
    /**
     * Declared after MIDDLE_TOP, so that value is already computed here; in the other order this
     * would read 0 and the card would start expanded.
     */
    private var cardTop = MIDDLE_TOP

    init {
        translationY = cardTop.toFloat()
    }

    fun setListener(listener: OnViewPositionChanged?) {
        this.listener = listener
    }

    fun isExpanded(): Boolean = cardTop == 0

    fun isCollapsed(): Boolean = !isExpanded()

    fun expand() = moveTo(0)

    fun collapse() = moveTo(MIDDLE_TOP)

    fun setExpanded(expanded: Boolean) = if (expanded) expand() else collapse()

    /** Back to the collapsed place, as a card shown anew. */
    fun reset() = collapse()

    private fun moveTo(top: Int) {
        val old = cardTop
        // Moving to where the card already is reports nothing. Example with a 2340-pixel-high
        // screen: collapsing an expanded card reports (0, 1170) and then onCollapsed, and
        // collapsing it again does nothing.
        if (old == top) {
            return
        }
        cardTop = top
        translationY = top.toFloat()
        listener?.let {
            it.onViewPositionChanged(old, top)
            if (isExpanded()) it.onExpanded() else it.onCollapsed()
        }
    }
}
