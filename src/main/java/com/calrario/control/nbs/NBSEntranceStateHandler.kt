/*
 * Runs with the entrance state and updates the session key when the activation result carries a
 * non-empty key that differs from the one in the state.
 */
package com.calrario.control.nbs

import com.calrario.control.action.rtresults.BaseActionRTResult
import com.calrario.control.action.rtresults.NBSActivateActionRTResult

internal class NBSEntranceStateHandler(
    private val model: NBSEntranceViewModel,
    private val receiver: NBSEntranceViewModel.NBSActivateReceiver,
    internal val result: BaseActionRTResult): (NBSEntranceState) -> Unit{

    override fun invoke(state: NBSEntranceState) {
        // result must be an NBSActivateActionRTResult, or this cast throws; null and empty keys
        // both count as invalid.
        val invalidSessionKeyResult = (result as NBSActivateActionRTResult).getSessionKey().isNullOrEmpty()
        if(!invalidSessionKeyResult){
            // An equal key skips setState, so repeating the same result leaves the state alone.
            if (state.sessionKey != (result as NBSActivateActionRTResult).getSessionKey()) {
                model.setState(NBSEntranceSessionUpdate(this))
            }
        }
    }
}
