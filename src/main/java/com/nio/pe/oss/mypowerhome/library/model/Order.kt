/*
 * Serializable holder of the running order's id and charged energy, both null until known.
 */
package com.nio.pe.oss.mypowerhome.library.model

import java.io.Serializable

/**
 * The charging order running on a charger: how far it has got.
 */
class Order : Serializable {
    var orderId: String? = null
    /** Energy charged so far, kWh. */
    var chargedEnergy: Double? = null
}
