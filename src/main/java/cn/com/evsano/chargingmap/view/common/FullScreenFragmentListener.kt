/*
 * Callbacks for entering and for leaving full-screen mode.
 */
package cn.com.evsano.chargingmap.view.common

interface FullScreenFragmentListener {

    fun onFullScreenEnter()

    fun onFullScreenExit()
}
