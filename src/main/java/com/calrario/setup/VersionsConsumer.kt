/*
 * When package versions arrive, even as null, clears the fragment's loading state without using
 * the versions.
 */
package com.calrario.setup

import com.calrario.apiServices.vehicleservice.PkgVersions
import io.reactivex.functions.Consumer

internal class VersionsConsumer(private val fragment: VehiclePkgVersionsListFragment) : Consumer<PkgVersions?> {
    override fun accept(versions: PkgVersions?) {
        fragment.setLoading(false)
    }
}
