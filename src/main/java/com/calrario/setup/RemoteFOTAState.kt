package com.calrario.setup

import cn.com.valrenia.calrario.kit.vehiclelist.api.PkgVersion
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized

/**
 * The remote software update pages' state (the vehicle id is the pages' MvRx argument): the update
 * waiting and its request, and the countdown's reservation (confirmed or cancelled).
 */
data class RemoteFOTAState @JvmOverloads constructor(
    val vehicleId: String = "",
    val updateRequest: Async<PkgVersion> = Uninitialized,
    val update: PkgVersion? = null,
    val reservation: Async<Any> = Uninitialized
) : MvRxState {
    @Suppress("UNCHECKED_CAST")
    fun withUpdate(async: Async<*>) = copy(updateRequest = async as Async<PkgVersion>, update = async() as PkgVersion? ?: update)

    @Suppress("UNCHECKED_CAST")
    fun withReservation(async: Async<*>) = copy(reservation = async as Async<Any>)

    data class Version(
            val value: String? = null,
            val originValue: String? = null,
            val publishTime: String? = null,
            val notice: String? = null,
            val termOfServiceScheme: String? = null,
            val countdown : Long? = 20L
    ) {
        companion object {
            /**
             * One shared instance with every field null except countdown, which is 20.
             */
            val defaultVersion = Version()
        }
    }

    /**
     * Every field defaults to null, so a fresh instance carries no result.
     */
    data class InstallResult(
        val isSuccess: Boolean? = null,//update result
        val isLoading: Boolean? = null, //update in progress
        val lastSuccessInfo: String? = null,
        val lastErrorInfo: String? = null
    )
}
