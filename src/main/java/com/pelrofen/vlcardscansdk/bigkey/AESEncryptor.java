/*
 * Symmetric Triple DES (DESede) helpers that all share one key, decoded once from the Base64
 * constant when the class loads. The ECB pair converts UTF-8 strings to and from Base64 text,
 * while the CBC pair works on raw bytes with a fixed IV. Each call builds its own key and Cipher,
 * so calls share no cipher state.
 */
package com.pelrofen.vlcardscansdk.bigkey;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class AESEncryptor {
    public static final String keyStr = "YWYtSNDiE6zjmiqklZ7qrWLyr8U7ivv6";
    private static byte[] desKey = Base64.decode("YWYtSNDiE6zjmiqklZ7qrWLyr8U7ivv6".getBytes(),
            Base64.DEFAULT);
    /**
     * Eight bytes, matching the DESede block size that CBC requires for its IV.
     */
    private static byte[] iv = new byte[]{1, 2, 3, 4, 5, 6, 7, 8};

    public static String decrypt(String key, String message)
            throws Exception {
        byte[] bytesrc = Base64.decode(message.getBytes("UTF-8"), Base64.DEFAULT);
        DESedeKeySpec dks = new DESedeKeySpec(desKey);
        SecretKey securekey = SecretKeyFactory.getInstance("desede").generateSecret(dks);
        Cipher cipher = Cipher.getInstance("desede/ECB/PKCS5Padding");
        // Mode 2 is Cipher.DECRYPT_MODE. A wrong key or corrupted input fails in doFinal with an
        // exception rather than returning text.
        cipher.init(2, securekey);
        return new String(cipher.doFinal(bytesrc), "UTF-8");
    }

    public static byte[] des3DecodeCBC(byte[] srcBytes) throws Exception {
        DESedeKeySpec dks = new DESedeKeySpec(desKey);
        SecretKey securekey = SecretKeyFactory.getInstance("desede").generateSecret(dks);
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        cipher.init(2, securekey, new IvParameterSpec(iv));
        return cipher.doFinal(srcBytes);
    }

    public static byte[] des3EncodeCBC(byte[] srcBytes) throws Exception {
        DESedeKeySpec dks = new DESedeKeySpec(desKey);
        SecretKey securekey = SecretKeyFactory.getInstance("desede").generateSecret(dks);
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        // Mode 1 is Cipher.ENCRYPT_MODE. PKCS5 padding always adds 1 to 8 bytes, so 16 input bytes
        // give 24 output bytes.
        cipher.init(1, securekey, new IvParameterSpec(iv));
        return cipher.doFinal(srcBytes);
    }

    public static String encrypt(String key, String message)
            throws Exception {
        byte[] srcBytes = message.getBytes("UTF-8");
        DESedeKeySpec dks = new DESedeKeySpec(desKey);
        SecretKey securekey = SecretKeyFactory.getInstance("desede").generateSecret(dks);
        Cipher cipher = Cipher.getInstance("desede/ECB/PKCS5Padding");
        cipher.init(1, securekey);
        return new String(Base64.encode(cipher.doFinal(srcBytes), Base64.DEFAULT), "UTF-8");
    }
}
