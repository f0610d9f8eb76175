/*
 * The entrance screen's state and the reducers that move it between loading, failure and an opened
 * session; timeoutInSecond defaults to 120 and nothing here changes it.
 */
package com.calrario.control.nbs

import com.airbnb.mvrx.MvRxState

/** The summon entrance: the activation running, its failure, and the session it opened. */
data class NBSEntranceState(
    val isLoading: Boolean = false,
    val message: String? = null,
    val sessionKey: String? = null,
    val timeoutInSecond: Long = 120
) : MvRxState {
    fun loading() = copy(isLoading = true, message = null)

    /**
     * Only loading and message change; a session key already set is kept.
     */
    fun failed(message: String?) = copy(isLoading = false, message = message)
}

/** Takes the session key of the activation result its handler holds. */
internal class NBSEntranceSessionUpdate(private val handler: NBSEntranceStateHandler) : (NBSEntranceState) -> NBSEntranceState {
    override fun invoke(state: NBSEntranceState) =
        state.copy(isLoading = false, message = null, sessionKey = (handler.result as com.calrario.control.action.rtresults.NBSActivateActionRTResult).getSessionKey())
}
