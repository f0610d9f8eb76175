/*
 * Implementers do their first fill of the card in onViewConnected.
 */
package cn.com.evsano.chargingmap

/** Told once a screen's card view is attached and laid out, so the screen may fill it. */
interface ViewConnector {
    fun onViewConnected()
}
