/*
 * Two-valued status for BConfFragment: CONF or CONFMAP.
 */
package com.nio.vomconfuisdk.feature.conf;

public enum BConfFragment$Status {
    CONF,
    CONFMAP
}
