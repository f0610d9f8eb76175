/*
 * Immutable carrier for the outcome of a PIN check. The constructor does not tie the fields to the
 * flag, so readers check isSuccess first, then take encryptedPin on success or message otherwise.
 * Either may be null.
 */
package cn.com.evsano.pinguarder;

/**
 * The result of verifying a PIN typed by the user: on success the PIN as the PIN service encrypted
 * it, which the secured command then carries; otherwise the reason.
 */
public class EncryptPinResult {

    private final boolean success;
    private final String encryptedPin;
    private final String message;

    public EncryptPinResult(boolean success, String encryptedPin, String message) {
        this.success = success;
        this.encryptedPin = encryptedPin;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getEncryptedPin() {
        return encryptedPin;
    }

    public String getMessage() {
        return message;
    }
}
