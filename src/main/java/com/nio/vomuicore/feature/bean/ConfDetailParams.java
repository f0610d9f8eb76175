package com.nio.vomuicore.feature.bean;

import java.io.Serializable;

/** Which car the configurator's detail pages open on: the car type and its version. */
public class ConfDetailParams implements Serializable {
    private final String carType;
    private final String versionCode;

    public ConfDetailParams(String carType, String versionCode) {
        this.carType = carType;
        this.versionCode = versionCode;
    }

    public String getCarType() {
        return carType;
    }

    public String getVersionCode() {
        return versionCode;
    }
}
