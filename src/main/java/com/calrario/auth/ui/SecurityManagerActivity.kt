/*
 * Turns fingerprint unlock on and off. Turning off only drops the stored key from user
 * preferences. Turning on checks a six-digit PIN locally, sends its SHA-256 hex to
 * BiometricApi.verifyPin, and on success opens a BiometricPrompt through FingerprintToggleAction
 * and toggleFingerprint. A recognised finger generates a random key and registers it through
 * AccessKeyInitFunction, which saves it with AccessKeySavedConsumer; only then does
 * UiAuthenticationCallback tick the switch. All subscriptions share one CompositeDisposable, which
 * is cleared in onDestroy.
 */
package com.calrario.auth.ui

import android.os.Bundle
import android.provider.Settings
import android.widget.CheckBox
import android.widget.Checkable
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import cn.com.evsano.pinguarder.security.network.BiometricApi
import com.calrario.R
import com.calrario.common.getUserPreferences
import com.calrario.common.showToast
import com.calrario.statistics.onNioAndMtaTraceEventPairs
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import retrofit.nio.rx2.Model
import retrofit.nio.rx2.completableIoMain
import retrofit.nio.rx2.ioMain
import java.security.MessageDigest
import java.security.SecureRandom

/** Told when the PIN was accepted for a fingerprint switch. */
interface OnFingerprintClickListener {
    fun toggleFingerprint(checkable: Checkable, key: String, value: String, extra: String)
}

/**
 * The vehicle security settings: fingerprint unlock. Opening it takes the security PIN (checked by
 * the PIN service) and a fingerprint on the prompt; the fingerprint's key is then registered with
 * the service. Closing it forgets the key.
 */
class SecurityManagerActivity : AppCompatActivity(), OnFingerprintClickListener {

    /**
     * Holds the PIN check and key registration subscriptions; clearing it in onDestroy disposes
     * them, so their results no longer reach this screen.
     */
    private val disposables = CompositeDisposable()

    /**
     * Read once on first use. A missing ANDROID_ID becomes "unknown", which is then sent as the
     * extra value in both requests.
     */
    private val deviceId: String by lazy {
        Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: "unknown"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_security_manager)
        val switch = findViewById<CheckBox>(R.id.fingerprint_switch)
        // The box starts checked exactly when a key is saved under KEY_BIO_MD5.
        switch.isChecked = isFingerprintEnabled(this)
        // Clicks go to the whole row, and the activity is passed as the listener that continues
        // after the PIN check.
        findViewById<android.view.View>(R.id.fingerprint_row).setOnClickListener {
            onFingerprintClicked(FingerprintClickContext(this, switch))
        }
    }

    private fun onFingerprintClicked(context: FingerprintClickContext) {
        // Turning off is local only: the key is removed and the box unticked without any request.
        if (context.checkable.isChecked) {
            getUserPreferences(this).edit().remove(KEY_BIO_MD5).apply()
            context.checkable.toggle()
            onNioAndMtaTraceEventPairs(this, "systempage_open_info",
                    "page" to "systempage", "fingerprint_status" to false.toString())
            return
        }
        val pin = findViewById<EditText>(R.id.security_pin_input).text.toString()
        // matches needs the whole input to be exactly six digits, so "12345", "1234567" or any
        // spaces are refused before a request is made.
        if (!pin.matches(Regex("\\d{6}"))) {
            showToast(R.string.security_pin_invalid)
            return
        }
        // The PIN is sent only as its SHA-256 digest, and that digest travels on as value into the
        // key registration.
        val encryptedPin = sha256(pin)
        disposables.add(BiometricApi.verifyPin(PIN_KEY_ID, encryptedPin, deviceId)
                .compose(completableIoMain())
                .subscribe(FingerprintToggleAction(context, PIN_KEY_ID, encryptedPin, deviceId),
                        Consumer { showToast(it.message ?: getString(R.string.unknown_error)) }))
    }

    /** The PIN was accepted: the fingerprint prompt opens, and its success registers the key. */
    override fun toggleFingerprint(checkable: Checkable, key: String, value: String, extra: String) {
        // The outer callback keeps key, value and extra for the registration, while the checkbox
        // goes only to the UI callback.
        val prompt = BiometricPrompt(this, ContextCompat.getMainExecutor(this),
                AuthenticationCallback(key, value, extra, UiAuthenticationCallback(checkable)))
        prompt.authenticate(BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.fingerprint_prompt_title))
                .setNegativeButtonText(getString(android.R.string.cancel))
                .build())
    }

    /**
     * Carries the PIN's key id, encrypted PIN and device to the key registration that a recognised
     * finger starts; the outcome goes on to the screen's callback.
     */
    inner class AuthenticationCallback(
            val key: String,
            val value: String,
            val extra: String,
            private val ui: BiometricPrompt.AuthenticationCallback
    ) : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) =
                ui.onAuthenticationError(errorCode, errString)

        override fun onAuthenticationFailed() = ui.onAuthenticationFailed()

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            // The box is ticked only when the registration emits a response. An error shows a
            // toast and leaves it unticked, and the prompt's result is passed on unchanged.
            disposables.add(Observable.just(randomKey())
                    .flatMap(AccessKeyInitFunction(this))
                    .compose(ioMain())
                    .subscribe({ ui.onAuthenticationSucceeded(result) },
                            { showToast(it.message ?: getString(R.string.unknown_error)) },
                            FingerprintNoopAction))
        }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        const val KEY_BIO_MD5 = "fingerprint_bio_md5"
        private const val PIN_KEY_ID = "vehicle_pin"

        /**
         * Only the presence of the key counts; its value is not checked.
         */
        fun isFingerprintEnabled(context: android.content.Context): Boolean =
                getUserPreferences(context).contains(KEY_BIO_MD5)

        /** A new random 128-bit key, as 32 hex digits. */
        private fun randomKey(): String =
                ByteArray(16).also { SecureRandom().nextBytes(it) }.joinToString("") { "%02x".format(it) }

        /**
         * toByteArray uses UTF-8, and each digest byte becomes two lowercase hex digits, so the
         * result is 64 characters.
         */
        private fun sha256(text: String): String =
                MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    /**
     * Pairs the listener that continues after a PIN check with the switch to toggle;
     * FingerprintToggleAction reads both.
     */
    class FingerprintClickContext(
            val listener: OnFingerprintClickListener,
            val checkable: Checkable
    )

    private inner class UiAuthenticationCallback(
            private val checkable: Checkable
    ) : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            // Dismissing the prompt with its negative button shows no message
            if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) return
            this@SecurityManagerActivity.showToast(errString.toString())
        }

        override fun onAuthenticationFailed() {
            this@SecurityManagerActivity.showToast(R.string.fingerprint_verify_failed)
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            // Reached only from the path that starts with the box unticked, so toggle ticks it.
            checkable.toggle()
            this@SecurityManagerActivity.showToast(R.string.fingerprint_verify_opened)
            onNioAndMtaTraceEventPairs(this@SecurityManagerActivity, "systempage_open_info",
                    "page" to "systempage",
                    "fingerprint_status" to true.toString())
        }
    }
}

/** Keeps the fingerprint's key once the PIN service registered it. */
internal class AccessKeySavedConsumer(private val bioMd5: String) : Consumer<Model<Void>> {
    /**
     * Holds no activity reference and writes through CalrarioManager.context, so the key is stored
     * whenever a registration response passes, whichever screen is showing.
     */
    override fun accept(model: Model<Void>) {
        getUserPreferences(com.calrario.CalrarioManager.context).edit()
                .putString(SecurityManagerActivity.KEY_BIO_MD5, bioMd5).apply()
    }
}
