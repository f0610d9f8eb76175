/*
 * A serializable bean with a getter and setter for each of three strings, each null until set.
 */
package com.nio.pe.oss.mypowerhome.library.model;

import java.io.Serializable;

/**
 * A car that may use a charger: its id, VIN and name.
 */
public class Vehicle implements Serializable {
    /**
     * Id and VIN are separate fields; neither is checked against or derived from the other.
     */
    private String vehicleId;
    private String vin;
    private String name;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
