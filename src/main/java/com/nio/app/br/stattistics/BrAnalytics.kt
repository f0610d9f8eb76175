/*
 * Each event becomes one info log line under the tag BrAnalytics, holding the event name and then
 * the map's text; track forwards to trackEvent unchanged.
 */
package com.nio.app.br.stattistics

import android.content.Context
import android.util.Log

/** The battery-rental pages' events, written to the log (the analytics SDK is not rebuilt). */
object BrAnalytics {

    fun track(context: Context, event: String, params: Map<String, String>) = trackEvent(context, event, params)

    fun trackEvent(context: Context, event: String, params: Map<String, Any>) {
        Log.i("BrAnalytics", "$event $params")
    }
}
