/*
 * Gson fills name directly, and cityCode and areaCode from "city_code" and "area_code". There are
 * no setters, so a key missing from the JSON leaves its field null.
 */
package com.nio.vomordersdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * A city of the order service: its name, city code and telephone area code.
 */
public class CityInfo {
    private String name;
    @SerializedName("city_code")
    private String cityCode;
    @SerializedName("area_code")
    private String areaCode;

    public String getName() {
        return name;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAreaCode() {
        return areaCode;
    }
}
