package com.calrario.auth.api.bean

import com.google.gson.annotations.SerializedName

/**
 * The part of a secured reply that tells of wrong PINs: how many tries are left before the PIN
 * locks; null when the reply says nothing of it.
 */
open class FrequentPinError(
    @SerializedName("remaining_times") val remainingTimes: Int? = null
)
