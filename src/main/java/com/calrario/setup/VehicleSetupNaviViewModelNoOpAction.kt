/*
 * A callback that does nothing, for places where an action must be given.
 */
package com.calrario.setup

internal object VehicleSetupNaviViewModelNoOpAction : () -> Unit {

    override fun invoke() = doNothing()

    private fun doNothing() {}

}
