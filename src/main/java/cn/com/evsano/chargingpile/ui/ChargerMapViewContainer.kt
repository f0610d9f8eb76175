/*
 * Holds only the MODE_LINE constant, which ChargerCommentFragment passes to ChargerCommentAdapter.
 */
package cn.com.evsano.chargingpile.ui

/**
 * How a station's comments are laid out; MODE_LINE is the full-width list, whose rows get side
 * padding.
 */
class ChargerMapViewContainer {
    companion object {
        val MODE_LINE = 1
    }
}
