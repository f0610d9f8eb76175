package com.nio.moments.entity.est

import com.google.gson.annotations.SerializedName

/** Where a new community is: the place's name and its area code. */
data class EstablishLocationBean(
    @SerializedName("name")
    val name: String?,
    @SerializedName("zone_code")
    val zoneCode: String? = null
)
