/*
 * Stand-in for the carrier login SDK's request signer, whose secret is the SDK's own and not to be
 * had: it appends sign=SHA-256 (hex) of the query string.
 */
package app.security.limit;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class SignUtil {

    public static String sign(String url) throws Exception {
        String query = url.substring(url.indexOf('?') + 1);
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(query.getBytes(StandardCharsets.UTF_8));
        StringBuilder sign = new StringBuilder();
        for (byte b : digest) sign.append(String.format("%02x", b));
        return url + (url.endsWith("?") ? "" : "&") + "sign=" + sign;
    }
}
