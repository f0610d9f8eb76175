/*
 * Keeps the current environment in one static field. getENV gives PROD until setENV is called, and
 * setENV accepts null as it is.
 */
package com.nio.vomcore.env;

/** The environment the vom SDK runs against (production unless set). */
public class EnvManager {
    private static EnvManager$ENV env = EnvManager$ENV.PROD;

    public static EnvManager$ENV getENV() {
        return env;
    }

    public static void setENV(EnvManager$ENV value) {
        env = value;
    }
}
