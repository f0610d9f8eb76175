/*
 * Gives TrackAction the event name nio_lockidentify with a single parameter, unlockcause, passed
 * through exactly as given to the constructor; a new map is built on each call.
 */
package cn.com.evsano.chargingpile.statistics

import android.content.Context

class PelockTrackAction(
        private val unlockCause: String,
        private val context: Context,
        actionContext: Context) : TrackAction(actionContext) {

    override fun getEventName(): String = "nio_lockidentify"

    override fun getParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["unlockcause"] = unlockCause
        return params
    }
}
