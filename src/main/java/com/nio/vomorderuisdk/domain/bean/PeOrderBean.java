/*
 * Read-only row data for the user's home charger orders, with number and city mapped from
 * snake_case keys.
 */
package com.nio.vomorderuisdk.domain.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A home charger order in the user's list: its number, city, address and state.
 */
public class PeOrderBean {
    @SerializedName("order_no")
    private String orderNo;
    @SerializedName("city_name")
    private String cityName;
    private String address;
    /**
     * Kept as the server's raw string; nothing here maps it to a fixed set of states.
     */
    private String status;

    public String getOrderNo() {
        return orderNo;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAddress() {
        return address;
    }

    public String getStatus() {
        return status;
    }
}
