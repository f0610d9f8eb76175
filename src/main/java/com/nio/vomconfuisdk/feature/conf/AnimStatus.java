package com.nio.vomconfuisdk.feature.conf;

/** Where a configurator view stands: shown (IN) or moved away (OUT). */
public enum AnimStatus {
    IN,
    OUT
}
