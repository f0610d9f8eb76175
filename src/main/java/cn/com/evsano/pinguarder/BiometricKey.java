/*
 * Holds a biometric key string immutably, and toString returns it unchanged, so a null key gives a
 * null string.
 */
package cn.com.evsano.pinguarder;

/**
 * The biometric key a secured vehicle command carries instead of a PIN; sent as its text.
 */
public class BiometricKey {

    private final String value;

    public BiometricKey(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
