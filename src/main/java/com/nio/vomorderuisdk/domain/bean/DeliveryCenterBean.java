/*
 * Holds one delivery centre as read from JSON, with snake_case keys mapped by @SerializedName and
 * the other keys matched by field name. It implements Serializable, and every field is read-only
 * except the default flag.
 */
package com.nio.vomorderuisdk.domain.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A delivery centre where an owner takes over the car: its id and code, name, region, whether it
 * is open ("Y"), closed ("N") or unknown, and whether it is the one chosen (default).
 */
public class DeliveryCenterBean implements Serializable {
    private String id;
    @SerializedName("dc_code")
    private String dcCode;
    private String name;
    private String province;
    @SerializedName("province_id")
    private String provinceId;
    private String city;
    @SerializedName("city_id")
    private String cityId;
    private String state;
    private String address;
    /**
     * When is_default is absent, the flag stays false, the default value for a boolean.
     */
    @SerializedName("is_default")
    private boolean isDefault;

    public String getAddress() {
        return address;
    }

    public String getId() {
        return id;
    }

    public String getDcCode() {
        return dcCode;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getCity() {
        return city;
    }

    public String getCityId() {
        return cityId;
    }

    /**
     * getCenterId and getCenterName return the same fields as getId and getName; getCenterState is
     * the only getter for state.
     */
    public String getCenterId() {
        return id;
    }

    public String getCenterName() {
        return name;
    }

    public String getCenterState() {
        return state;
    }

    public boolean getDefault() {
        return isDefault;
    }

    /**
     * Changes only this object; nothing here sends the choice to the server.
     */
    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
