/*
 * Maps the protocol's auth byte to a mode and back.
 */
package com.nio.pe.oss.mypowerhome.library.model

/**
 * How a charger authenticates a plugged car: not at all (plug and charge) or automatically; the
 * code is the one its Bluetooth protocol uses.
 */
enum class AuthMode(private val code: Byte?) {
    NO_AUTH(0x00), AUTO(0x01);

    fun code(): Byte? = code

    companion object {
        /**
         * A null or unknown byte gives null.
         */
        fun fromCode(code: Byte?): AuthMode? = values().firstOrNull { it.code == code }
    }
}
