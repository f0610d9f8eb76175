/*
 * A single no-argument callback; each implementer decides what a refresh does.
 */
package cn.com.evsano.chargingpile.ui

/** Told when a list page starts loading or has loaded. */
interface onRefreshCallback {
    fun onRefresh()
}
