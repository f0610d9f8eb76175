/*
 * Holds host-supplied values in one process-wide instance. The ids start null until the host sets
 * them. SoRetrofit reads the base URL on every create and rebuilds its client when the value
 * changes.
 */
package com.nio.so.commonlib;

/**
 * What the host app hands the service-order modules: the current car (vehicle id, VIN) and the
 * base URL of the service-order back end.
 */
public final class SoKit {
    private static final SoKit INSTANCE = new SoKit();

    private String vehicleId;
    private String vin;
    /**
     * This default is used by any request built before setBaseUrl is called.
     */
    private String baseUrl = "http://localhost/";

    private SoKit() {
    }

    public static SoKit getInstance() {
        return INSTANCE;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** The URL must end with "/". */
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
