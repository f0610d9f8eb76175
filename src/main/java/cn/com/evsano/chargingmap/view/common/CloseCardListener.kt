/*
 * PowerChargerCardView.Listener extends it, so a charger card's listener also gets onCardClosed.
 */
package cn.com.evsano.chargingmap.view.common

/** Told when a resource card has closed. */
interface CloseCardListener {
    fun onCardClosed()
}
