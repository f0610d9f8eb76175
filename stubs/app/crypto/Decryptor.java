/*
 * Stand-in for the carrier login SDK's payload decryptor, whose cipher and key are the SDK's own and
 * not to be had. Payloads here are Base64 of UTF-8 text; anything that does not decode fails.
 */
package app.crypto;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class Decryptor {

    /**
     * Returns the plain text, or null when the payload cannot be decoded.
     */
    public static String decrypt(String payload) {
        try {
            return new String(Base64.getDecoder().decode(payload), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
