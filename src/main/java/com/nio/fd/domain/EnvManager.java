/*
 * Reads ServerConfig.SERVER_TYPE on each getEnv call and maps it to an Env with a switch.
 */
package com.nio.fd.domain;

import cn.com.evsano.base.config.ServerConfig;

/**
 * The environment the app runs against, read from ServerConfig's server type (0 production, 1
 * test, 2 dev, 3 staging, 4 custom, which counts as UAT).
 */
public class EnvManager {

    public static Env getEnv() {
        switch (ServerConfig.SERVER_TYPE) {
            case 0:
                return Env.PROD;
            case 1:
                return Env.TEST;
            case 2:
                return Env.DEV;
            case 3:
                return Env.STG;
            // Any other number, such as 7 or -1, also gives UAT.
            default:
                return Env.UAT;
        }
    }
}
