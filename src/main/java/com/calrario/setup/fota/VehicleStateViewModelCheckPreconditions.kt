/*
 * Rx mapping step: it runs the preconditions through the default pipeline built with the view
 * model's context, stores the resulting VehicleState in the view model's state, and emits whether
 * to proceed.
 */
package com.calrario.setup.fota

import io.reactivex.functions.Function

import retrofit.nio.rx2.PipelineFactory

internal class VehicleStateViewModelCheckPreconditions(
        private val viewModel: VehicleStateViewModel
) : Function<Preconditions, Boolean> {

    override fun apply(t: Preconditions): Boolean = checkPreconditions(t)

    private fun checkPreconditions(preconditions: Preconditions): Boolean {
        val vehicleState: VehicleState = PipelineFactory
                .create(viewModel.context, Preconditions.defaultPipeline())
                .proceed(preconditions) as VehicleState
        viewModel.updateState { copy(vehicleState = vehicleState) }
        // A null proceed counts as false.
        return vehicleState.proceed ?: false
    }

}
