/*
 * Values that EnvManager.getEnv picks from the configured server type.
 */
package com.nio.fd.domain;

/**
 * The back-end environments the app can run against.
 */
public enum Env {
    PROD, TEST, DEV, STG, UAT
}
