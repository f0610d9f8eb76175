// Stand-in for the crypto library's AESUtilsII (com.example.cryptolibrary, not served): the charging
// back end sends some payloads AES-encrypted and Base64-encoded. The library's own key is not had,
// so this stand-in uses its own key; the back-end replacement encrypts its answers with encrypt().
package com.example.cryptolibrary;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtilsII {
    private static final byte[] KEY = "evsano-stand-in!".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "0102030405060708".getBytes(StandardCharsets.UTF_8);

    /** Base64 of AES/CBC/PKCS5 ciphertext to text; empty input gives an empty string. */
    public static String decrypt(String data) throws Exception {
        if (data == null || data.isEmpty()) {
            return "";
        }
        byte[] plain = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(data, Base64.NO_WRAP));
        return new String(plain, StandardCharsets.UTF_8);
    }

    public static String encrypt(String text) throws Exception {
        byte[] sealed = cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(sealed, Base64.NO_WRAP);
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }
}
