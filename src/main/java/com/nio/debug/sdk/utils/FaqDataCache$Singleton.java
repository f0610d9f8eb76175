/*
 * The JVM initialises this holder once, on the first getInstance call, and that creates the cache.
 */
package com.nio.debug.sdk.utils;

/**
 * Holds the one FaqDataCache, made on first use.
 */
final class FaqDataCache$Singleton {
    private static final FaqDataCache INSTANCE = new FaqDataCache();

    static FaqDataCache getInstance() {
        return INSTANCE;
    }
}
