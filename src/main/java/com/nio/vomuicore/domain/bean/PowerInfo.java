/*
 * Holds the three figures as strings with getters only, so callers show them as given and do no
 * arithmetic on them.
 */
package com.nio.vomuicore.domain.bean;

/** A car version's power figures: battery capacity (kWh), range (km) and motor power (kW). */
public class PowerInfo {
    private String capacity;
    private String range;
    private String power;

    public String getCapacity() {
        return capacity;
    }

    public String getRange() {
        return range;
    }

    public String getPower() {
        return power;
    }
}
