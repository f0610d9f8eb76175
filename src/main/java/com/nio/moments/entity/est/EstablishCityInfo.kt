/*
 * Gson-mapped zone code and title, both nullable when absent from JSON.
 */
package com.nio.moments.entity.est

import com.google.gson.annotations.SerializedName

data class EstablishCityInfo(
    @SerializedName("zone_code")
    val zoneCode: String?,
    @SerializedName("title")
    val title: String?
)
