/*
 * State of a summon session and its reducers. The log grows only on a timeout and on successful
 * answers, one line each. isEnded, derived from the timeout and the last answer, is what the view
 * model and screens check before acting.
 */
package com.calrario.control.nbs

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized

/** A summon session: its vehicle and key, the vehicle's last answer, the timeout, and its log. */
data class NBSSessionState(
    val vehicleId: String = "",
    val sessionKey: String = "",
    val nbsResponse: Async<NBSResponse> = Uninitialized,
    val isTimeout: Boolean = false,
    val log: List<String> = emptyList()
) : MvRxState {
    fun start(vehicleId: String, sessionKey: String) = copy(vehicleId = vehicleId, sessionKey = sessionKey)

    fun timeout() = copy(isTimeout = true, log = log + "timeout")

    /** Whether the session is over: timed out, or aborted by the vehicle. */
    val isEnded: Boolean get() = isTimeout || nbsResponse()?.status?.isAborted == true

    @Suppress("UNCHECKED_CAST")
    fun withResponse(op: NBS.Op, async: Async<*>) = copy(nbsResponse = async as Async<NBSResponse>,
        log = if (async is Success<*>) log + "${op.value}: ${(async() as NBSResponse).status?.statusName}" else log)
}
