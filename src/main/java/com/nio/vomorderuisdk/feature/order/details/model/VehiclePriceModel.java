/*
 * Holds one settable city string, made per order status by the model factor through
 * AbsDetailState.getVehiclePriceModel.
 */
package com.nio.vomorderuisdk.feature.order.details.model;

/**
 * The order's registration city, shown in the order info section.
 */
public class VehiclePriceModel {
    private String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
