/*
 * Gives the TSP host for a server type by reading ServerConfig's base URL on each host() call, so
 * a later change of that setting is followed. forServerType is the only way to make one.
 */
package cn.com.evsano.data.api;

import cn.com.evsano.base.config.ServerConfig;

/**
 * The TSP host of a server environment; every environment's TSP sits on the configured back end.
 */
public class NIOTspTwoWayTLSPublicHostConfig {

    private final int serverType;

    private NIOTspTwoWayTLSPublicHostConfig(int serverType) {
        this.serverType = serverType;
    }

    public static NIOTspTwoWayTLSPublicHostConfig forServerType(int serverType) {
        return new NIOTspTwoWayTLSPublicHostConfig(serverType);
    }

    public String host() {
        return ServerConfig.getBaseUrl();
    }
}
