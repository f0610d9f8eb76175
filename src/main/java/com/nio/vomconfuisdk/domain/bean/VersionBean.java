/*
 * One shape serves both getCarTypes and getVersions. There are no setters, and flag, being an int,
 * reads 0 (not the pick) when missing.
 */
package com.nio.vomconfuisdk.domain.bean;

/** A car type or one of its versions: code, name, and for a version its price and flag (1: the car's pick). */
public class VersionBean {
    private String code;
    private String name;
    private String price;
    private int flag;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public int getFlag() {
        return flag;
    }
}
