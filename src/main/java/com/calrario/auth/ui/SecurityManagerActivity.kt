package com.calrario.auth.ui

import android.widget.Checkable
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import com.calrario.R
import com.calrario.common.showToast
import com.calrario.statistics.onNioAndMtaTraceEventPairs

class SecurityManagerActivity : AppCompatActivity() {
    class FingerprintClickContext(
            val listener: OnFingerprintClickListener,
            val checkable: Checkable
    )

    /**
     * Declared inner so that toasts and tracing can use the enclosing activity.
     */
    private inner class UiAuthenticationCallback(
            private val checkable: Checkable
    ) : BiometricPrompt.AuthenticationCallback() {
        /**
         * Any other error shows the prompt's own message as a toast.
         */
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            // Dismissing the prompt with its negative button shows no message
            if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) return
            this@SecurityManagerActivity.showToast(errString.toString())
        }

        /**
         * A rejected attempt leaves the prompt open and the checkable unchanged.
         */
        override fun onAuthenticationFailed() {
            this@SecurityManagerActivity.showToast(R.string.fingerprint_verify_failed)
        }

        /**
         * Only success toggles the checkable. It then shows a toast and traces fingerprint_status
         * as true.
         */
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            checkable.toggle()
            this@SecurityManagerActivity.showToast(R.string.fingerprint_verify_opened)
            onNioAndMtaTraceEventPairs(this@SecurityManagerActivity, "systempage_open_info",
                    "page" to "systempage",
                    "fingerprint_status" to true.toString())
        }
    }
}
