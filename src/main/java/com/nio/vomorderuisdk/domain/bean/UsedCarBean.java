/*
 * Read-only listing of a used car, with its id taken from the car_id key.
 */
package com.nio.vomorderuisdk.domain.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A used car on sale: its id, name, price and the deposit an order takes.
 */
public class UsedCarBean {
    @SerializedName("car_id")
    private String carId;
    private String name;
    /**
     * Price and deposit are doubles taken as sent; a missing key leaves 0.0.
     */
    private double price;
    private double deposit;

    public String getCarId() {
        return carId;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public double getDeposit() {
        return deposit;
    }
}
