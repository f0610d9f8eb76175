/*
 * Looks up one vehicle's profile by VIN in the vehicle list manager's current list.
 */
package com.calrario.vehicleProfile

import cn.com.valrenia.calrario.kit.vehiclelist.api.VehicleProfile
import com.calrario.CalrarioManager

/** The profiles of the user's vehicles, as the vehicle list holds them. */
object VehicleProfileRepo {
    /**
     * Maps every vehicle to its profile before searching; gives the first profile whose vin
     * matches, or null when none matches or the list is empty.
     */
    fun find(vin: String): VehicleProfile? =
        CalrarioManager.getVehicleListManager().vehicleList.map { it.vehicleProfile }.firstOrNull { it.vin == vin }
}
