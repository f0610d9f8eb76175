/*
 * Single place for the model codes a frame carries.
 */
package com.nio.pe.oss.mypowerhome.library.model

/**
 * Constants of the charger's Bluetooth protocol: the model codes that open each command frame.
 */
object BlueToothConstant {
    const val grootModelCode: Byte = 0x01
    const val captainModelCode: Byte = 0x02

    /**
     * The primary code is GROOT's, the secondary CAPTAIN's.
     */
    fun primaryModelCode(): Byte = grootModelCode

    fun secondaryModelCode(): Byte = captainModelCode
}
