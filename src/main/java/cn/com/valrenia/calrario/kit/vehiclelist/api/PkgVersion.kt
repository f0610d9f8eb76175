package cn.com.valrenia.calrario.kit.vehiclelist.api

import com.google.gson.annotations.SerializedName

/** A software package of the vehicle: its name, version and release date (epoch seconds). */
class PkgVersion(
    @SerializedName("name") val name: String? = null,
    @SerializedName("version") val version: String? = null,
    @SerializedName("release_date") val releaseDate: Long? = null
)
