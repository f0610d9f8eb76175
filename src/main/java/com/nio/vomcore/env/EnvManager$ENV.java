/*
 * Lists the four environments, from development to production, that EnvManager can be set to.
 */
package com.nio.vomcore.env;

/** The back-end environments the vom SDK can run against. */
public enum EnvManager$ENV {
    DEV,
    TEST,
    STAGING,
    PROD
}
