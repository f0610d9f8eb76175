/*
 * Mapper that unwraps gate update info from its wrapper by casting the wrapped value.
 */
package com.calrario.setup

import com.calrario.control.nfc.NFCGateInfo
import com.calrario.control.nfc.NFCGateInfoWrapper
import io.reactivex.functions.Function

internal object NfcGateInfoMapper : Function<NFCGateInfoWrapper, NFCGateInfo> {

    override fun apply(wrapper: NFCGateInfoWrapper): NFCGateInfo {
        // A value that is not an NFCGateInfo makes the cast throw.
        return wrapper.nfcUpdateInfo.value as NFCGateInfo
    }

}
