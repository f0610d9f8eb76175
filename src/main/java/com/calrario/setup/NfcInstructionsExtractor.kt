/*
 * Mapper that pulls the NFC instruction text out of its wrapper.
 */
package com.calrario.setup

import com.calrario.control.nfc.NFCInstructionsWrapper
import io.reactivex.functions.Function

internal object NfcInstructionsExtractor : Function<NFCInstructionsWrapper, String> {

    override fun apply(wrapper: NFCInstructionsWrapper): String {
        // A null value makes !! throw NullPointerException.
        return wrapper.nfcInstructions.value!!
    }

}
