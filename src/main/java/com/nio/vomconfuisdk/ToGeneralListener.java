/*
 * A single-method callback with no arguments and no result.
 */
package com.nio.vomconfuisdk;

/** Told when the configurator's "next" leaves the picks for the host's general (detail) page. */
public interface ToGeneralListener {
    void toGeneral();
}
