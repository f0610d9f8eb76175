/*
 * Gson-mapped set of optional Message entries for authentication failure, authentication in
 * progress and an unplugged spot, each paired with a "_without_bt" variant; any key missing from
 * the JSON stays null, and being Serializable it can travel in a Bundle.
 */
package com.nio.pe.oss.mypowerhome.library.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChargingStatusMessage(
    @SerializedName("authentication_failure")
    val authenticationFailure: Message? = null,
    @SerializedName("authentication_failure_without_bt")
    val authenticationFailureWithoutBt: Message? = null,
    @SerializedName("authentication_in_progress")
    val authenticationInProgress: Message? = null,
    @SerializedName("authentication_in_progress_without_bt")
    val authenticationInProgressWithoutBT: Message? = null,
    @SerializedName("spot_unplugin")
    val unPlugin: Message? = null,
    @SerializedName("spot_unplugin_without_bt")
    val unPluginWithoutBT: Message? = null
) : Serializable
