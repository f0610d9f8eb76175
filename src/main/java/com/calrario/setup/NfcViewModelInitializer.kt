package com.calrario.setup

internal class NfcViewModelInitializer(
    private val activity: VehicleNFCKeysActivity
) : () -> NfcViewModel {

    /**
     * Each call returns a separate instance, so nothing is shared between calls.
     */
    override fun invoke(): NfcViewModel {
        // A new anonymous view model instance bound to this activity
        return object : NfcViewModel() {}
    }

}
