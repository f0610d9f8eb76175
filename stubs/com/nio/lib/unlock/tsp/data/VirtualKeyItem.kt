// Stand-in for the vehicle unlock SDK's key record (the SDK talks to the vehicle and its key
// service and cannot be had): a phone key of a vehicle, as the key list shows it.
package com.nio.lib.unlock.tsp.data

open class VirtualKeyItem(
    val keyId: String,
    val brand: String? = null,
    val deviceModel: String? = null,
    val nickName: String? = null,
    /** Seconds. */
    val createTime: Long? = null,
    /** Seconds. */
    val startTime: Long? = null
)

/** A key with the phone's own name and whether it has expired. */
class VirtualKeyWithModelNameItem(
    keyId: String,
    brand: String? = null,
    deviceModel: String? = null,
    nickName: String? = null,
    createTime: Long? = null,
    startTime: Long? = null,
    val deviceName: String? = null,
    val expired: Boolean? = null
) : VirtualKeyItem(keyId, brand, deviceModel, nickName, createTime, startTime)
