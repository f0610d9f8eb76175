/*
 * Builds the gift letter page's address by joining the back end's base URL with a fixed path. One
 * shared instance serves every caller.
 */
package com.nio.vomuicore.utils;

import cn.com.evsano.base.config.ServerConfig;

/**
 * Where the gift letter's web page is: on the app's back end (ServerConfig), which fills the letter
 * from the form the screen posts.
 */
public final class GiftLetterUtils {
    private static final GiftLetterUtils INSTANCE = new GiftLetterUtils();

    private GiftLetterUtils() {
    }

    public static GiftLetterUtils getInstance() {
        return INSTANCE;
    }

    public String getLetterUrl() {
        // No slash is added between the two parts, so the base URL has to end with one for the
        // path to join.
        return ServerConfig.getBaseUrl() + "h5/vom/gift-letter";
    }
}
