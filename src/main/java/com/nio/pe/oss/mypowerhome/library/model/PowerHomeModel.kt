/*
 * The model checks compare the enum entry itself, not a stored byte.
 */
package com.nio.pe.oss.mypowerhome.library.model

/**
 * Home charger models. GROOT answers to the Bluetooth protocol's primary model code, CAPTAIN to
 * the secondary one; OTHER to none.
 */
enum class PowerHomeModel {
    GROOT, CAPTAIN, OTHER;

    /**
     * Exactly one entry answers true here, and likewise for the secondary check.
     */
    fun matchesPrimaryCode(): Boolean = this == GROOT

    fun matchesSecondaryCode(): Boolean = this == CAPTAIN
}
