/*
 * Holds one car configuration from JSON: the order number, configuration id, car type, version, a
 * numeric price and a list of OptionInfo that Gson fills as well. getOptions returns the stored
 * list itself, so a caller's change to it shows in this object.
 */
package com.nio.vomordersdk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One configuration of an order's car: the order it belongs to, its id, the car type and
 * version, its price and its options.
 */
public class OrderConfigurationInfo {
    @SerializedName("order_no")
    private String orderNo;
    @SerializedName("conf_id")
    private String confId;
    @SerializedName("car_type")
    private String carType;
    @SerializedName("version")
    private String version;
    /**
     * price is a double, so an absent key reads as 0.0, while an absent options key leaves the
     * list null.
     */
    @SerializedName("price")
    private double price;
    @SerializedName("options")
    private List<OptionInfo> options;

    public String getOrderNo() {
        return orderNo;
    }

    public String getConfId() {
        return confId;
    }

    public String getCarType() {
        return carType;
    }

    public String getVersion() {
        return version;
    }

    public double getPrice() {
        return price;
    }

    public List<OptionInfo> getOptions() {
        return options;
    }
}
