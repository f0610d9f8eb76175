/*
 * Holds the car's VIN, model name and plate number as strings behind getters only, with no checks
 * on their format.
 */
package com.nio.vom.domian.bean;

/**
 * The car a charging pile is confirmed for.
 */
public class VehicleInfoBean {
    private String vin;
    private String modelName;
    private String plateNumber;

    public String getVin() {
        return vin;
    }

    public String getModelName() {
        return modelName;
    }

    public String getPlateNumber() {
        return plateNumber;
    }
}
