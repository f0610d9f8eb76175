/*
 * Static helpers that convert bytes to and from standard and URL-safe Base64 with the JDK
 * encoders, plus string variants that go through UTF-8. Each of the four byte-array methods
 * returns an empty input array unchanged instead of calling the codec.
 */
package cn.com.evsano.pinguarder.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public abstract class Base64Utils {
    private static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;

    public static byte[] decode(byte[] src) {
        if (src.length == 0) {
            return src;
        }
        // Malformed input makes the JDK decoder throw IllegalArgumentException, and a null array
        // already fails at the length check.
        return Base64.getDecoder().decode(src);
    }

    public static byte[] decodeFromString(String src) {
        if (src.isEmpty()) {
            return new byte[0];
        }
        return decode(src.getBytes(DEFAULT_CHARSET));
    }

    public static byte[] decodeFromUrlSafeString(String src) {
        // There is no empty check here because an empty string becomes an empty byte array, which
        // decodeUrlSafe returns as is.
        return decodeUrlSafe(src.getBytes(DEFAULT_CHARSET));
    }

    public static byte[] decodeUrlSafe(byte[] src) {
        if (src.length == 0) {
            return src;
        }
        return Base64.getUrlDecoder().decode(src);
    }

    public static byte[] encode(byte[] src) {
        if (src.length == 0) {
            return src;
        }
        return Base64.getEncoder().encode(src);
    }

    public static String encodeToString(byte[] src) {
        if (src.length == 0) {
            return "";
        }
        return new String(encode(src), DEFAULT_CHARSET);
    }

    public static String encodeToUrlSafeString(byte[] src) {
        return new String(encodeUrlSafe(src), DEFAULT_CHARSET);
    }

    public static byte[] encodeUrlSafe(byte[] src) {
        if (src.length == 0) {
            return src;
        }
        return Base64.getUrlEncoder().encode(src);
    }
}
