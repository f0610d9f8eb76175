/*
 * Gson-mapped emergency contact whose fields may all be null except country_code, which defaults
 * to "86" when the Kotlin constructor is called without one.
 */
package com.calrario.apiServices

import com.google.gson.annotations.SerializedName

data class EmergencyContact(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("country_code")
    val country_code: String = "86",
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("relation")
    val relation: String? = null
)
