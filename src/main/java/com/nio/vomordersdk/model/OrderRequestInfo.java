/*
 * Holds an order number with its owner's name and phone, all set once by the constructor.
 * SerializedName gives the JSON keys order_no, owner_name and owner_phone in whichever direction
 * Gson converts it.
 */
package com.nio.vomordersdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * A change to an order: the order and its owner's name and mobile number.
 */
public class OrderRequestInfo {
    @SerializedName("order_no")
    private String orderNo;
    @SerializedName("owner_name")
    private String ownerName;
    @SerializedName("owner_phone")
    private String ownerPhone;

    /**
     * There are no checks here: whatever is passed, null included, is stored and returned as it
     * is.
     */
    public OrderRequestInfo(String orderNo, String ownerName, String ownerPhone) {
        this.orderNo = orderNo;
        this.ownerName = ownerName;
        this.ownerPhone = ownerPhone;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }
}
