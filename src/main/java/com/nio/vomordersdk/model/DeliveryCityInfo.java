/*
 * Holds one delivery city and its default delivery centre, filled by Gson from the snake_case keys
 * on each field. The getters only read the values back, since no setter exists. Being
 * Serializable, it can be put whole into an Intent extra or a Bundle.
 */
package com.nio.vomordersdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A city cars are delivered in, with its default delivery centre.
 */
public class DeliveryCityInfo implements Serializable {
    @SerializedName("province_name")
    private String provinceName;
    @SerializedName("province_id")
    private String provinceId;
    @SerializedName("city_name")
    private String cityName;
    @SerializedName("city_id")
    private String cityId;
    /**
     * The centre's id and name come as a pair from the same reply, and either stays null when its
     * key is absent.
     */
    @SerializedName("delivery_center_id")
    private String deliveryCenterId;
    @SerializedName("delivery_center_name")
    private String deliveryCenterName;

    /**
     * Gson creates the object here and then sets the private fields by reflection.
     */
    public DeliveryCityInfo() {
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getDeliveryCenterId() {
        return deliveryCenterId;
    }

    public String getDeliveryCenterName() {
        return deliveryCenterName;
    }

}
