/*
 * Holds two nullable fields that Gson fills from a resource reply; both stay null when their keys
 * are missing, so readers must check them.
 */
package cn.com.evsano.chargingmap.service.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A resource's opening hours: what applies now and the week's list. */
class ResourceOpeningHour : Serializable {
    @SerializedName("current_opening_period_desc")
    var currentOpeningPeriodDesc: String? = null

    @SerializedName("hours_list")
    var hoursList: List<String>? = null
}
