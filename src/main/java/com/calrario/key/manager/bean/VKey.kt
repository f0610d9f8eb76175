/*
 * Gson models of vehicle keys. VKeyType values read from lower-case JSON names through
 * SerializedName and print the same way through toString, so one spelling serves both parsing and
 * request fields. VKey implements IVKey, so the key screen's operations accept any IVKey.
 */
package com.calrario.key.manager.bean

import com.google.gson.annotations.SerializedName

/** The kinds of a vehicle's keys; sent as their lower-case names. */
enum class VKeyType {
    @SerializedName("owner") OWNER,
    @SerializedName("authorized") AUTHORIZED,
    @SerializedName("nfc") NFC,
    @SerializedName("fob") FOB;

    /**
     * lowercase uses the invariant locale, so the text doesn't change with the device's language.
     */
    override fun toString() = name.lowercase()
}

/** A key of the vehicle. */
interface IVKey {
    val keyId: String
    val keyType: VKeyType?
    val name: String?
    val deviceId: String?
    val status: String?
}

data class VKey(
    @SerializedName("key_id") override val keyId: String = "",
    @SerializedName("key_type") override val keyType: VKeyType? = null,
    @SerializedName("name") override val name: String? = null,
    @SerializedName("device_id") override val deviceId: String? = null,
    @SerializedName("status") override val status: String? = null,
    @SerializedName("color") val color: String? = null
) : IVKey

/** A vehicle's keys as the key service lists them. */
data class VKeyList(@SerializedName("keys") val keys: List<VKey> = emptyList())

/** The colour of a physical key fob. */
class KeyColor(val color: String)
