/*
 * Holds app-wide server settings in static fields: the environment type, the base URL every
 * service is built on, and a decrypt key.
 */
package cn.com.evsano.base.config;

/**
 * Where the app's back end is: the base URL every service is built on. The in-process back end
 * sets it when it starts.
 */
public class ServerConfig {

    /** The environment type: 0 production, 1 test, 2 dev, 3 staging, 4 custom. */
    public static int SERVER_TYPE = 0;

    /**
     * volatile, so a URL set on one thread is seen by requests built on another.
     */
    private static volatile String baseUrl = "http://localhost/";

    private static volatile String decryptKey = "";

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static void setBaseUrl(String url) {
        // A URL without a trailing slash gets one, so relative paths join onto it directly.
        baseUrl = url.endsWith("/") ? url : url + "/";
    }

    public static String getDecryptKey() {
        return decryptKey;
    }
}
