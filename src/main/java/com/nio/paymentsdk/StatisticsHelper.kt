/*
 * Sends one analytics event with the given properties converted into a JSON object; null
 * properties send an empty object.
 */
package com.nio.paymentsdk

import android.content.Context
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

/**
 * Sends the pay screens' events, with their properties, to the analytics SDK.
 */
object StatisticsHelper {
    @JvmStatic
    fun trackEvent(context: Context, event: String, params: Map<String, String>?) {
        SensorsDataAPI.sharedInstance(context).track(event, JSONObject(params ?: emptyMap<String, String>()))
    }
}
