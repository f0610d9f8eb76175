/*
 * Most helpers put their arguments into a string map and go through send. send drops the event
 * when the context is null and turns null values into empty strings. It then wraps the map in a
 * private TrackAction and tracks it. A few helpers build a named TrackAction subclass directly,
 * behind the same null-context guard. No state is kept between calls.
 */
package cn.com.evsano.chargingpile.statistics

import android.content.Context

/**
 * Builds and sends the charging screens' analytics actions that carry a context and parameters.
 */
object TrackActionTools {

    /**
     * Holds the already cleaned map. getParams copies it into a new HashMap on every call, so a
     * change to the returned map never reaches the stored one.
     */
    private class Action(context: Context, private val name: String, private val params: Map<String, String>) : TrackAction(context) {
        override fun getEventName(): String = name

        override fun getParams(): HashMap<String, String> = HashMap(params)
    }

    /**
     * A null context sends nothing and reports nothing. A null value is kept as a key with an
     * empty string, not removed: mapOf("resourcesid" to null) goes out as resourcesid = "".
     */
    private fun send(context: Context?, name: String, params: Map<String, String?>) {
        if (context == null) {
            return
        }
        // mapValues keeps every key and replaces only the values, so each key the caller passed is
        // still in the event.
        Action(context, name, params.mapValues { it.value ?: "" }).track()
    }

    /**
     * The station-list click and the comments click both tag the station under resourcesid; only
     * the event name differs.
     */
    @JvmStatic
    fun trackStationListClick(context: Context?, chargerId: String?) =
        send(context, "cscardstationlistclick", mapOf("resourcesid" to chargerId))

    @JvmStatic
    fun trackCommentsClick(context: Context?, chargerId: String?) =
        send(context, "cscardcommentsclick", mapOf("resourcesid" to chargerId))

    /** A banner's tap: which banner and where it sits in the list. */
    @JvmStatic
    fun trackBannerClick(context: Context?, banner: cn.com.evsano.chargingpile.data.model.BannerActivityModel?, position: Int) =
        send(context, "swapbannerclick", mapOf("bannerid" to banner?.id, "position" to position.toString()))

    /** A notice's click: the event the notice names, with the page it opens. */
    @JvmStatic
    fun trackAction(context: Context?, eventName: String, url: String?) =
        send(context, eventName, mapOf("url" to url))

    /** The share banner's click with its banner parameters. */
    @JvmStatic
    fun trackAction(context: Context?, params: Map<String, String?>) =
        send(context, "sharebannerclick", params)

    /** A route plan shown, with the request that produced it. */
    @JvmStatic
    fun trackRoutePlan(context: Context?, requestParams: Map<String, Any?>?) =
        send(context, "routeplanshow", requestParams.orEmpty().mapValues { it.value?.toString() })

    /** The session page's "lower the lock": the connector and its pile. */
    @JvmStatic
    fun trackLockOperationClick(context: Context?, deviceId: String?, connectorId: String?) {
        // Skips send and builds the named action directly. The connector id goes first and the
        // device id second, each defaulting to an empty string. The one context fills both context
        // parameters.
        if (context != null) EquipmentPaperDropTheLockeClickTrackAction(connectorId ?: "", deviceId ?: "", context, context).track()
    }

    /** The parameters a card's own events carry: the page it is on and the card. */
    @JvmStatic
    fun getTrackParams(context: Context?, view: android.view.View): HashMap<String, String> =
        hashMapOf("page" to (context?.javaClass?.simpleName ?: ""), "module" to view.javaClass.simpleName)

    /** The parking lock's answer: its status, or the error code when the call failed. */
    @JvmStatic
    fun trackLockOperationResult(context: Context?, result: Any?) {
        // Any object is accepted and its toString() is recorded. An Integer 0 goes out as "0", and
        // a null result as an empty string.
        if (context != null) PelockTrackAction(result?.toString() ?: "", context, context).track()
    }

    /** A row of the map's resource list tapped: a station's or a swap's click, with what the row shows. */
    @JvmStatic
    fun trackResourceClick(context: Context, resource: cn.com.evsano.chargingmap.service.model.RecommendResource) {
        // Every field becomes a string with an empty fallback for null. A numeric distance of 1200
        // becomes "1200", and a null recommendation level becomes "".
        val event = cn.com.evsano.chargingmap.statistics.ResourceEvent(resourcesId = resource.id ?: "",
            distance = resource.distance?.toString() ?: "", recReasons = resource.recommendReasonTag ?: "",
            totalResources = resource.chargerTotalNumber?.toString() ?: "", resourceLevel = resource.recommendationLevel?.toString() ?: "")
        // Only ResourceType.ChargeStation counts as a station. Every other type, a null type
        // included, is tracked as a swap resource click.
        if (resource.type == cn.com.evsano.chargingmap.service.model.ResourceType.ChargeStation) {
            ResourceListChargingResourcesClickTrackAction(event, context, context).track()
        } else {
            ResourceListListSwapResourcesClickTrackAction(event, context, context).track()
        }
    }

    /** A row of the map's resource list shown: the resource, its place in its list, the list's title and the sort. */
    @JvmStatic
    fun trackResourceExposure(context: Context?, resource: cn.com.evsano.chargingmap.service.model.RecommendResource,
                              category: String, index: Int, title: String) =
        send(context, "resourcelistexposure", mapOf("resourcesid" to resource.id, "category" to category,
            "position" to index.toString(), "title" to title))
}
