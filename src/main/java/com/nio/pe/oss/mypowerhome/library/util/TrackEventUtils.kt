/*
 * Builds a JSON object with page, action and charger_id and tracks it as a PowerHomeEvent with the
 * analytics SDK; a null charger or device id sends an empty charger_id.
 */
package com.nio.pe.oss.mypowerhome.library.util

import android.content.Context
import com.nio.pe.oss.mypowerhome.library.model.PrivateACPowerCharger
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/**
 * Reports a home-charger page event (page, action, charger) to the analytics SDK.
 */
object TrackEventUtils {
    @JvmStatic
    fun trackEvent(context: Context?, page: String, action: String, charger: PrivateACPowerCharger?) {
        val properties = JSONObject()
            .put("page", page)
            .put("action", action)
            .put("charger_id", charger?.deviceId ?: "")
        // A RuntimeException from the SDK is logged as a warning and swallowed, so it does not
        // reach the calling page.
        try {
            SensorsDataAPI.sharedInstance(context).track("PowerHomeEvent", properties)
        } catch (e: RuntimeException) {
            android.util.Log.w("TrackEventUtils", "analytics not ready: $e")
        }
    }
}
