/*
 * A Gson body with the new auth_id, plus FrequentPinError's members.
 */
package com.calrario.auth.api.bean

import com.google.gson.annotations.SerializedName

data class AddAuthResponse(
        @SerializedName("auth_id") private val authId: String?
) : FrequentPinError()
