/*
 * Holds a single NioIntegrationSDK, created when this class initializes, and returns it from
 * access$2600.
 */
package com.nio.integrated;

class SingletonHolder {
    private static final NioIntegrationSDK instance = new NioIntegrationSDK(null);

    static NioIntegrationSDK access$2600() {
        return instance;
    }
}
