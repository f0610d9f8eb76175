/*
 * Plain serializable holder of one authentication result.
 */
package com.nio.pe.oss.mypowerhome.library.model

import java.io.Serializable

/**
 * How the car plugged into a charger was authenticated: the device that did it and whether it
 * passed.
 */
class AuthenticationInfo : Serializable {
    var deviceId: String? = null
    /**
     * Counts as passed until set otherwise.
     */
    var success: Boolean = true
}
