/*
 * Turns a vehicle's summarized status into an install decision. Preconditions wraps the status as
 * the payload of a handler chain, where each rule either passes it on or answers with a
 * VehicleState, and the last handler answers that every rule was met. VehicleStateState holds the
 * vehicle id, that answer and the Async of the check for MvRx.
 */
package com.calrario.setup.fota

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.calrario.R
import com.calrario.vehiclestatus.bean.VehicleSummarizedStatus
import retrofit.nio.rx2.Pipeline
import retrofit.nio.rx2.RealPipeline

/** The vehicle's status an update is checked against before it may install. */
class Preconditions(val status: VehicleSummarizedStatus) {
    /**
     * The battery rule compares with >= against MIN_SOC, so 30.0 passes and 29.9 fails.
     */
    companion object {
        /** The least battery (%) an update installs with. */
        const val MIN_SOC = 30.0

        /** Online, not updating already, enough battery; the first unmet one answers. */
        @JvmStatic
        fun defaultPipeline(): List<Pipeline.Handler> = listOf(
            rule(R.string.fota_precondition_offline) { it.connectionStatus?.isOnline == true },
            rule(R.string.fota_precondition_updating) { it.exteriorStatus?.isUpdating != true },
            rule(R.string.fota_precondition_soc) { (it.socStatus?.soc ?: 0.0) >= MIN_SOC },
            object : Pipeline.Handler {
                // Reached only when every rule has proceeded, so proceed is true here.
                override fun handle(pipeline: Pipeline) = VehicleState(true, (pipeline as RealPipeline).getString(R.string.fota_precondition_met))
            })

        /**
         * Each rule reads the payload and passes the same Preconditions on, so the list order is
         * the check order and the first failing rule supplies the message. Example: online, not
         * updating and soc 25.0 make the third rule answer VehicleState(false, its text). A null
         * connectionStatus counts as offline, a null isUpdating counts as not updating, and a null
         * socStatus counts as 0.0.
         */
        private fun rule(unmet: Int, met: (VehicleSummarizedStatus) -> Boolean) = object : Pipeline.Handler {
            override fun handle(pipeline: Pipeline): Any {
                val preconditions = (pipeline as RealPipeline).payload as Preconditions
                return if (met(preconditions.status)) pipeline.proceed(preconditions) else VehicleState(false, pipeline.getString(unmet))
            }
        }
    }
}

/** Whether the update may install now, and what the vehicle is told about it. */
data class VehicleState(val proceed: Boolean?, val message: String? = null)

/** The update pages' vehicle check (the vehicle id is the page's MvRx argument). */
data class VehicleStateState @JvmOverloads constructor(
    val vehicleId: String = "",
    val vehicleState: VehicleState? = null,
    val check: Async<Boolean> = Uninitialized
) : MvRxState {
    /**
     * The unchecked cast lets the Java view model's execute reducer store its Async directly; it
     * holds as long as the stream it ran emits Booleans.
     */
    @Suppress("UNCHECKED_CAST")
    fun withCheck(async: Async<*>) = copy(check = async as Async<Boolean>)
}

/**
 * Gives Kotlin callers the package-private reduce, which calls setState with the reducer.
 */
internal fun VehicleStateViewModel.updateState(reducer: VehicleStateState.() -> VehicleStateState) = reduce(reducer)
