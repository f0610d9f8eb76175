/*
 * Both values are fixed by the constructor and only read afterwards.
 */
package com.nio.pe.oss.mypowerhome.library.model.bluetooth;

import java.io.Serializable;

/**
 * The Bluetooth identity of a paired charger, kept per charger on the phone.
 */
public class BlueToothInfo implements Serializable {
    private String deviceName;
    private String macAddress;

    public BlueToothInfo(String deviceName, String macAddress) {
        this.deviceName = deviceName;
        this.macAddress = macAddress;
    }

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * The hardware address is read through macAddress(), not a get-prefixed getter.
     */
    public String macAddress() {
        return macAddress;
    }
}
