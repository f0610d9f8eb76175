/*
 * Holds the ordering company's name, social credit id and address as Gson reads them. It is
 * Serializable because OrderDetailsInfo writes it into its Parcel with writeSerializable.
 */
package com.nio.vomordersdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The company an order is placed for.
 */
public class OrderCompany implements Serializable {
    @SerializedName("company_name")
    private String companyName;
    @SerializedName("social_credit_id")
    private String socialCreditId;
    @SerializedName("address")
    private String address;

    public OrderCompany() {
    }

    /** The company's name (the name a letter or a form shows). */
    public String getName() {
        // Only forwards to getCompanyName, so both methods always return the same value.
        return getCompanyName();
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getSocialCreditId() {
        return socialCreditId;
    }

    public String getAddress() {
        return address;
    }

}
