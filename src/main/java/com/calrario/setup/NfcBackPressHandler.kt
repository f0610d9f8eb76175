/*
 * Callback taking an Int that responds by sending a back press to the fragment's activity.
 */
package com.calrario.setup

import com.calrario.control.nfc.NFCRequestException

internal class NfcBackPressHandler(
    private val outer: VehicleNFCFragmentOnActivityCreated5,
    private val exception: NFCRequestException
) : (Int) -> Unit {

    override fun invoke(value: Int) {
        // requireActivity throws if the fragment is no longer attached.
        outer.fragment.requireActivity().onBackPressed()
    }

}
