/*
 * Adapts VehicleIDChecker, which yields a vehicle profile, to a chain step that takes a vehicle
 * id. The force flag passes straight through, the found profile's vehicleId goes to behind, and
 * every failure ends in behind.onError.
 */
package com.calrario.precondition.checker

import cn.com.valrenia.calrario.kit.vehiclelist.VehicleProfile

/**
 * Finds the user's vehicle, the chosen one or else the first of the list (loaded when asked to
 * force), and passes its id on; no vehicle fails.
 */
class ActivatedVehicleChecker(private val behind: PreconditionChecker<String, *>) : PreconditionChecker<Boolean, String> {

    override fun doCheck(args: Boolean) {
        // The inner step sends its errors through this class's onError, so both failure paths
        // reach behind the same way.
        VehicleIDChecker(null, object : PreconditionChecker<VehicleProfile, Unit> {
            override fun doCheck(args: VehicleProfile) = behind.doCheck(args.vehicleId)
            override fun onError(error: Throwable) = this@ActivatedVehicleChecker.onError(error)
        }).doCheck(args)
    }

    override fun onError(error: Throwable) {
        behind.onError(error)
    }
}
