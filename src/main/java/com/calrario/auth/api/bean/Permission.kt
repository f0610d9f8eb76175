package com.calrario.auth.api.bean

import com.google.gson.annotations.SerializedName

/** One thing a shared user may do with the vehicle, and whether that user may. */
class Permission(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String?,
    @SerializedName("has_permission") var hasPermission: Boolean = false
)
