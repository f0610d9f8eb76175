/*
 * Holds a service pack's name and double price, which Gson fills from the name and price keys. A
 * missing price reads as 0.0.
 */
package com.nio.vomordersdk.model;

/**
 * A service package sold with a car: its name and price.
 */
public class ServicePackInfo {
    private String name;
    private double price;

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }
}
