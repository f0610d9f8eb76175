/*
 * Holds a home-charger order request built once by the constructor. Gson maps each field to a
 * snake_case key, except address, whose key is its field name. Only the city code and name have
 * getters, so the address, the contact details and the agreements flag are reached only through
 * serialization.
 */
package com.nio.vomordersdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * An order for a home charger (PE): where it is installed and whom to contact, with the
 * agreements accepted.
 */
public class PEOrderRequestInfo {
    @SerializedName("city_code")
    private String cityCode;
    @SerializedName("city_name")
    private String cityName;
    private String address;
    @SerializedName("contact_name")
    private String contactName;
    @SerializedName("contact_phone")
    private String contactPhone;
    /**
     * A primitive, so Gson always writes it as true or false and never leaves it out, unlike a
     * null String field.
     */
    @SerializedName("agreements_accepted")
    private boolean agreementsAccepted;

    public PEOrderRequestInfo(String cityCode, String cityName, String address, String contactName, String contactPhone, boolean agreementsAccepted) {
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.address = address;
        this.contactName = contactName;
        this.contactPhone = contactPhone;
        this.agreementsAccepted = agreementsAccepted;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }
}
