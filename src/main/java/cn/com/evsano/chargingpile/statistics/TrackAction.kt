/*
 * Template method: subclasses supply the name and the parameters. track() reads both at call time
 * and sends them with the context given at construction to EventTrackerAgent.
 */
package cn.com.evsano.chargingpile.statistics

import android.content.Context
import cn.com.evsano.chargingpile.utils.EventTrackerAgent

/**
 * One analytics event of the charging screens: a subclass names it and gives its parameters;
 * track() sends it.
 */
abstract class TrackAction(private val actionContext: Context) {

    abstract fun getEventName(): String

    abstract fun getParams(): HashMap<String, String>

    fun track() {
        EventTrackerAgent.trackEvent(actionContext, getEventName(), getParams())
    }
}
