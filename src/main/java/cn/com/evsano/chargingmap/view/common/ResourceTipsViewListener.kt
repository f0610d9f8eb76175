/*
 * Callbacks for tips being shown, hidden and tapped.
 */
package cn.com.evsano.chargingmap.view.common

interface Listener {

    fun onTipsShown()

    fun onTipsHidden()

    fun onTipClick()
}
