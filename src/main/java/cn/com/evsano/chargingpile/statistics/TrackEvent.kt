/*
 * One optional context, shared by every send. init keeps the application context of what it
 * receives, not the context itself, and a null argument leaves the earlier value in place. When
 * neither the stored context nor App.getContext() is available, the event is silently dropped.
 */
package cn.com.evsano.chargingpile.statistics

import android.content.Context
import cn.com.evsano.chargingpile.utils.EventTrackerAgent
import com.nio.vomuicore.utils.context.App

/**
 * The charging screens' click events that carry at most one id. init keeps the context the
 * events go out with; before it, the application's is used.
 */
object TrackEvent {

    private var context: Context? = null

    @JvmStatic
    fun init(context: Context?) {
        if (context != null) {
            this.context = context.applicationContext
        }
    }

    private fun send(event: String, params: Map<String, String> = emptyMap()) {
        // The Elvis chain tries the stored context first and then the application's, and returns
        // without tracking when both are null.
        val target = context ?: App.getContext() ?: return
        EventTrackerAgent.trackEvent(target, event, params)
    }

    @JvmStatic
    fun trackPowerSwapClick() = send("powerswap_detail_click")

    @JvmStatic
    fun trackRoutePlanning() = send("routeplanning_click")

    @JvmStatic
    fun onSwapBannerClick() = send("powerswap_banner_click")

    @JvmStatic
    fun trackPowerSwapEvaluation() = send("powerswap_evaluation_click")

    @JvmStatic
    fun trackPoiSearch() = send("poisearch_click")

    @JvmStatic
    fun shareBannerClick() = send("share_banner_click")

    /**
     * A null id still sends the resourcesid key, with an empty value.
     */
    @JvmStatic
    fun clickComments(chargerId: String?) = send("charger_comments_click", mapOf("resourcesid" to (chargerId ?: "")))

    @JvmStatic
    fun trackChargingDescClick(orderId: String?) = send("charging_desc_click", mapOf("orderid" to (orderId ?: "")))
}
