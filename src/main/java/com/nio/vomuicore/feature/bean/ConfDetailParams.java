/*
 * Passed between pages as a Serializable, so every field must stay serializable. The two-argument
 * constructor sets only the car. orderNo and saveSuccess start as null and false and change only
 * through their setters.
 */
package com.nio.vomuicore.feature.bean;

import java.io.Serializable;

/** Which car the configurator's detail pages open on: the car type and its version. */
public class ConfDetailParams implements Serializable {
    private String carType;
    private String versionCode;
    private String orderNo;
    private boolean saveSuccess;

    /**
     * Leaves every field unset; carType and versionCode have no setters, so they stay null on an
     * object built this way.
     */
    public ConfDetailParams() {
    }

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

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public boolean isSaveSuccess() {
        return saveSuccess;
    }

    public void setSaveSuccess(boolean saveSuccess) {
        this.saveSuccess = saveSuccess;
    }
}
