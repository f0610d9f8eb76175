/*
 * Builds the one-key power links: a fixed template filled by String.format, and a page address
 * built from the server base URL.
 */
package cn.com.evsano.okpower.constant;

import cn.com.evsano.base.config.ServerConfig;

/**
 * The one-key power links.
 */
public class OKPowerConstant {
    /** A recommended charging resource: its id, then its type. */
    public static final String RECOMMEND_RESOURCE_LINK = "nio://chargingmap/resource?id=%s&type=%s";

    /** The page where the owner buys a service pack. */
    public static String getBuyPackageLink() {
        // Reads ServerConfig at each call, so a changed base URL is used at once.
        return ServerConfig.getBaseUrl() + "/pe/onekeyhelp/static/buy_package.html?show_navigator=false";
    }
}
