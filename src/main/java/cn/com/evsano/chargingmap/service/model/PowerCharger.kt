/*
 * Holds one charging resource as parsed from JSON by Gson, with each property bound to its key
 * through SerializedName. It covers the station's place, DC and AC charger counts, fees, tips,
 * comments and activities. Many properties are var, so other code can overwrite them after
 * parsing. The class implements Serializable, and the nested Tip does too, so a card can be
 * serialized as a whole. A few helpers derive values from the stored fields: the map position
 * comes from the location text, the private flag from the equipment owner id, and the selected
 * activity from the first entry of the activity list.
 */
package cn.com.evsano.chargingmap.service.model

import cn.com.evsano.chargingpile.data.model.ChargerComment
import cn.com.evsano.chargingpile.data.model.ChargingPileActivityModel
import cn.com.evsano.chargingpile.data.model.ChargingPileEvalutionDataModel
import cn.com.evsano.chargingpile.data.model.ChatInfo
import cn.com.evsano.chargingpile.data.model.Contributor
import cn.com.evsano.chargingpile.data.model.ResourceCardNotificationType
import com.google.gson.annotations.SerializedName
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import java.io.Serializable

/**
 * The charger counts are held separately for DC and AC, each as a total and a free number. Every
 * one of them is nullable, so a missing key leaves that count null rather than zero.
 */
data class PowerCharger(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    var name: String?,
    @SerializedName("type")
    val type: ResourceType?,
    @SerializedName("location")
    val location: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("guide")
    val guide: String?,
    @SerializedName("background_image")
    val backgroundImage: String?,
    @SerializedName("charger_total_number_dc")
    var chargerTotalDC: Int?,
    @SerializedName("charger_free_number_dc")
    var chargerFreeDC: Int?,
    @SerializedName("charger_total_number_ac")
    var chargerTotalAC: Int?,
    @SerializedName("charger_free_number_ac")
    var chargerFreeAC: Int?,
    @SerializedName("operator_id")
    val operatorId: String?,
    @SerializedName("operator_name")
    val operatorName: String?,
    @SerializedName("notification")
    val notification: String?,
    @SerializedName("notification_type")
    var notificationType: ResourceCardNotificationType?,
    @SerializedName("range")
    var notificationRange: String?,
    @SerializedName("recommendation_level")
    var recommendationLevel: RecommendationLevel?,
    @SerializedName("recommendation_score")
    var recommendationScore: Float?,
    @SerializedName("is_scannable")
    var scannable: Boolean?,
    @SerializedName("origin_poi")
    val originPoi: String?,
    @SerializedName("navigation_distance")
    var distanceToOrigin: Int?,
    @SerializedName("unscannable_desc")
    var unscannableDesc: String?,
    @SerializedName("image")
    var imageList: List<String>?,
    @SerializedName("image_large")
    val imageLargeList: List<String>?,
    @SerializedName("tips")
    val tips: List<Tip>?,
    @SerializedName("tags")
    var tags: List<ResourceTag>?,
    @SerializedName("fee")
    val fee: ResourceFee?,
    @SerializedName("opening_hours")
    var openingHour: ResourceOpeningHour?,
    @SerializedName("comment_summary")
    var commentSummary: ChargingPileEvalutionDataModel?,
    @SerializedName("comment_total")
    val commentTotal: String?,
    @SerializedName("comment_list")
    var commentList: List<ChargerComment>?,
    @SerializedName("feedback_total")
    var feedbackTotal: String?,
    @SerializedName("feedback_list")
    var feedbackList: List<ChargerComment>?,
    @SerializedName("contributors")
    var contributorList: List<Contributor>?,
    @SerializedName("is_collected")
    var isCollected: Boolean?,
    @SerializedName("park_lock_available")
    var parkLockAvailable: Boolean?,
    @SerializedName("activities")
    var activities: List<ChargingPileActivityModel>?,
    @SerializedName("equipment_owner_id")
    var equipmentOwnerId: String = "",
    @SerializedName("owner_id")
    var ownerId: String,
    @SerializedName("valid_chat_id")
    var validChatId: String,
    @SerializedName("plug_charging")
    var plugCharging: PlugCharging,
    @SerializedName("chat_info")
    var chatInfo: ChatInfo? = null,
    @SerializedName("charge_connector_info")
    var chargeConnectorInfo: ChargeConnectorInfo
) : Serializable {

    // The constant is private, so getPrivateChargerEquipment is the only way code outside this
    // class can read the equipment id that marks a private charger.
    companion object{
        private const val PRIVATE_CHARGER_EQUIPMENT = "VPCUPP001"
        fun getPrivateChargerEquipment() = PRIVATE_CHARGER_EQUIPMENT
    }

    // Returns true only when equipmentOwnerId exactly equals PRIVATE_CHARGER_EQUIPMENT. An empty
    // id, or any other id, gives false.
    fun isPrivate(): Boolean {
        if (
            !equipmentOwnerId.isNullOrEmpty() &&
            equipmentOwnerId == PRIVATE_CHARGER_EQUIPMENT
        ) {
            return true
        }
        return false
    }

    // location is stored as "longitude,latitude"
    fun getPosition(): LatLng? {
        // A null location skips this block and falls through to the final null return.
        location?.let {
            try {
                // The text is split on commas, so for "121.47,31.23" strings[0] is the longitude
                // and strings[1] is the latitude.
                val strings = it.split(",")
                // A value with one part, or with three or more parts, is rejected here rather than
                // reaching the index reads below.
                if (strings.size != 2) {
                    return null
                }
                // LatLng takes latitude first, so the two parts are swapped: "121.47,31.23"
                // becomes LatLng(31.23, 121.47).
                return LatLng(
                    strings[1].toDouble(),
                    strings[0].toDouble()
                )
            } catch (e: Exception) {
                return null
            }
        }
        return null
    }

    /**
     * One line of a resource card's tips: an icon kind, its text, and an optional link (a deep
     * link, or for fee rules a JSON rule list) or rules text to open on tap.
     */
    data class Tip(
        @SerializedName("icon")
        val icon: String?,
        @SerializedName("content")
        val content: String?,
        @SerializedName("link_text")
        val linkText: String?,
        @SerializedName("link_content")
        val linkContent: String?,
        @SerializedName("has_more")
        private var hasMore: Boolean = false,
        @SerializedName("activity_explanation")
        val activityExplanation: String? = null,
        @SerializedName("users")
        val users: List<Serializable>? = null
    ) : Serializable {
        /**
         * These are known values of the icon field, for code that compares a tip's icon against
         * them.
         */
        companion object {
            const val ICON_OPENING_HOUR = "OPENING_HOUR"
            const val ICON_MORE = "MORE"
            const val ICON_CHAT_GROUP = "CHAT_GROUP"
        }

        /**
         * hasMore is private, so it is read and written only through these two functions. Gson
         * still fills it from the "has_more" key.
         */
        fun hasMore() = hasMore

        fun setHasMore(hasMore: Boolean) {
            this.hasMore = hasMore
        }
    }

    // Returns the first activity in the list. It returns null both when activities is null and
    // when the list is empty, because firstOrNull yields null in the empty case.
    fun getSelectedActivity(): ChargingPileActivityModel? {
        activities?.let {
            return it.firstOrNull()
        }

        return null
    }
}
