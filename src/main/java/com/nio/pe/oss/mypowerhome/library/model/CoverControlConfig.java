/*
 * Two car lists held side by side, both public and null until assigned.
 */
package com.nio.pe.oss.mypowerhome.library.model;

import java.io.Serializable;
import java.util.List;

/**
 * A charger's cover-control setting (the cars whose charge-port cover it may open): the list last
 * synchronized to the charger and the list being edited.
 */
public class CoverControlConfig implements Serializable {
    public VehicleConfig successConfig;
    public VehicleConfig currentConfig;

    /** One list of cars. */
    public static class VehicleConfig implements Serializable {
        /**
         * The list is kept as given, not copied, so later changes to the caller's list show here.
         */
        public List<Vehicle> vehicleList;

        public VehicleConfig(List<Vehicle> vehicleList) {
            this.vehicleList = vehicleList;
        }
    }
}
