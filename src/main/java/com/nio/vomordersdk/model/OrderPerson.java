/*
 * Holds the ordering person's name, ID type name, ID number and address from JSON. It is
 * Serializable so that OrderDetailsInfo can parcel it with writeSerializable. The SerializedName
 * keys, not the field names, decide what Gson reads, so fields can be renamed freely.
 */
package com.nio.vomordersdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The person an order is placed for, with the type and number of their ID.
 */
public class OrderPerson implements Serializable {
    @SerializedName("name")
    private String name;
    @SerializedName("identity_card_type_name")
    private String identityCardTypeName;
    @SerializedName("identity_card")
    private String identityCard;
    @SerializedName("address")
    private String address;

    public OrderPerson() {
    }

    public String getName() {
        return name;
    }

    public String getIdentityCardTypeName() {
        return identityCardTypeName;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public String getAddress() {
        return address;
    }

}
