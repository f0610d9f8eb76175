package com.calrario.vehicleactive.api

import com.google.gson.annotations.SerializedName

/** The login QR code's state after an update: scanned, confirmed or cancelled. */
data class UpdateVehicleQrResult(
    @SerializedName("qr_code") val qrCode: String? = null,
    @SerializedName("status") val status: String? = null
)
