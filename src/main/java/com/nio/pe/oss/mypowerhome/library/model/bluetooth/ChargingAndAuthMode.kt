/*
 * Immutable pair read back through plain functions.
 */
package com.nio.pe.oss.mypowerhome.library.model.bluetooth

import com.nio.pe.oss.mypowerhome.library.model.AuthMode
import com.nio.pe.oss.mypowerhome.library.model.ChargingMode

/**
 * A charger's charging and auth modes as read over Bluetooth.
 */
class ChargingAndAuthMode(private val chargingMode: ChargingMode?, private val authMode: AuthMode?) {
    fun chargingMode(): ChargingMode? = chargingMode

    fun authMode(): AuthMode? = authMode
}
