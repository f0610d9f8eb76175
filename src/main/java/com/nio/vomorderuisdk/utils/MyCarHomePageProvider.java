/*
 * Holds the car type chosen on the home page in one process-wide instance that any view can read
 * or set.
 */
package com.nio.vomorderuisdk.utils;

/**
 * What the love-car home page shows now, for the views of the car tab: the car type picked on it
 * ("" when none).
 */
public final class MyCarHomePageProvider {
    private static final MyCarHomePageProvider INSTANCE = new MyCarHomePageProvider();

    private String carType = "";

    private MyCarHomePageProvider() {
    }

    public static MyCarHomePageProvider getInstance() {
        return INSTANCE;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        // Null is stored as "", so getCarType never returns null.
        this.carType = carType == null ? "" : carType;
    }
}
