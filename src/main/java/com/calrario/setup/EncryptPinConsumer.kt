/*
 * Stores a successful encrypted-PIN result as an auth option, passing the key id, encrypted PIN
 * and biometric key to the fragment.
 */
package com.calrario.setup

import cn.com.evsano.pinguarder.GetEncryptPinResult
import io.reactivex.functions.Consumer

internal class EncryptPinConsumer(
    private val parent: OptionPinStep
) : Consumer<GetEncryptPinResult> {
    override fun accept(result: GetEncryptPinResult) {
        if (result.isSuccess) {
            val keyId = parent.fragment.currentKeyId
            // With no current key id, a new option is saved; otherwise the existing one is
            // updated. Failed results are ignored.
            if (keyId.isNullOrEmpty()) {
                parent.fragment.saveAuthOption(result.keyId, result.encryptedPin, result.biometricKey)
            } else {
                parent.fragment.updateAuthOption(result.keyId, result.encryptedPin, result.biometricKey)
            }
        }
    }
}
