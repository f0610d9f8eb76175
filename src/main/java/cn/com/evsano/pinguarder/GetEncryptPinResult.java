/*
 * Immutable carrier for the fetched encrypted PIN. The key id and the encrypted PIN travel
 * together, because the key id names the key that PIN was encrypted for. The biometric key is a
 * separate credential. Nothing checks the fields against the success flag, so callers read
 * isSuccess before using them.
 */
package cn.com.evsano.pinguarder;

/**
 * The result of asking the PIN service for the vehicle PIN in its encrypted form: on success the
 * key it was encrypted for, the encrypted PIN and the biometric key a command may carry instead.
 */
public class GetEncryptPinResult {

    private final boolean success;
    private final String keyId;
    private final String encryptedPin;
    private final BiometricKey biometricKey;

    public GetEncryptPinResult(boolean success, String keyId, String encryptedPin, BiometricKey biometricKey) {
        this.success = success;
        this.keyId = keyId;
        this.encryptedPin = encryptedPin;
        this.biometricKey = biometricKey;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getEncryptedPin() {
        return encryptedPin;
    }

    public BiometricKey getBiometricKey() {
        return biometricKey;
    }
}
