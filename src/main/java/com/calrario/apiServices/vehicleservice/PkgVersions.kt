package com.calrario.apiServices.vehicleservice

import cn.com.valrenia.calrario.kit.vehiclelist.api.PkgVersion
import com.google.gson.annotations.SerializedName

/** The vehicle's software packages, and the update waiting to install when there is one. */
class PkgVersions(
    @SerializedName("versions") val versions: List<PkgVersion>? = null,
    @SerializedName("update") val update: PkgVersion? = null
)
