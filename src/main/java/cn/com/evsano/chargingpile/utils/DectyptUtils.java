package cn.com.evsano.chargingpile.utils;

import cn.com.evsano.base.config.ServerConfig;

/**
 * The key PEApi keeps for decrypting payloads; AESUtilsII decrypts with its own, so the key is
 * only kept. It is the one the server settings name, empty when none is set.
 */
public class DectyptUtils {

    private static String decryptKey;

    public DectyptUtils() {
        decryptKey = ServerConfig.getDecryptKey();
    }

    public static String getDecryptKey() {
        return decryptKey;
    }
}
