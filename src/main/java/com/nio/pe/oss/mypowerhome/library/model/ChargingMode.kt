/*
 * Maps the protocol's charging-mode byte to a mode and back.
 */
package com.nio.pe.oss.mypowerhome.library.model

/**
 * When a charger starts charging: at once when plugged, or in its reservation window; the code is
 * the one its Bluetooth protocol uses.
 */
enum class ChargingMode(private val code: Byte?) {
    IMMEDIATE(0x00), RESERVATION(0x01);

    fun code(): Byte? = code

    companion object {
        /**
         * A null or unknown byte matches no entry, so the result is null.
         */
        fun fromCode(code: Byte?): ChargingMode? = values().firstOrNull { it.code == code }
    }
}
