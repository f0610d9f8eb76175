/*
 * Adds a "sign" query parameter to every outgoing OkHttp request. intercept reads the request URL,
 * and sign builds a text from the encoded path and the sorted query parameters. It hashes that
 * text with SHA-256 and returns lowercase hex, and the request goes on with that parameter set.
 * Only the parameters present when this interceptor runs are signed; any that a later interceptor
 * adds are not.
 */
package cn.com.evsano.data.api;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.TreeSet;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/** Signs each call: "sign" is the SHA-256 of its path and its sorted query parameters. */
public class CompositionSignatureInterceptor implements Interceptor {

    public static CompositionSignatureInterceptor create(NIOClientParamConfig config) {
        return new CompositionSignatureInterceptor();
    }

    /** The signature of a path and its parameters (without "sign"), as hex. */
    public static String sign(HttpUrl url) {
        StringBuilder text = new StringBuilder(url.encodedPath());
        // TreeSet sorts the names and drops repeats, so a repeated name adds only its first value.
        // For example, path /a with b=2&a=1 gives the text /a&a=1&b=2.
        for (String name : new TreeSet<>(url.queryParameterNames())) {
            // Leaving "sign" out means that signing a URL that already carries a sign gives the
            // same value.
            if (!name.equals("sign")) {
                text.append('&').append(name).append('=').append(url.queryParameter(name));
            }
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
                // %02x prints a byte as two unsigned hex digits (-1 gives ff), so the 32 bytes of
                // the digest give 64 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpUrl url = chain.request().url();
        // setQueryParameter replaces any "sign" the request already had.
        return chain.proceed(chain.request().newBuilder().url(url.newBuilder().setQueryParameter("sign", sign(url)).build()).build());
    }
}
