/*
 * Stops the shared command polling when this view model is cleared.
 */
package com.calrario.setup

import com.calrario.control.CommandPollHelper
import com.calrario.control.ui.VehicleControlViewModel

class VehicleSocViewModel: VehicleControlViewModel() {

    override fun onCleared() {
        CommandPollHelper.stopPolling()
    }

}
