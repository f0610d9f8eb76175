/*
 * Mutable holder of the intention order form's values. Name and phone are set one at a time, the
 * province id, city id and city name are set together by setCity, and the delivery info is set on
 * its own; every field is null until set. IntentionOrderFragment reads name, phone, city id and
 * delivery info to build its request.
 */
package com.nio.vomorderuisdk.feature.order.creat.view.bean;

import com.nio.vomordersdk.model.DeliverInfo;

/**
 * What the order form holds: the buyer's name and mobile number, the city picked and the delivery
 * centre found there.
 */
public class CreateOrderBean {
    private String name;
    private String phone;
    private String provinceId;
    private String cityId;
    private String cityName;
    /**
     * Null until a centre is set; CreateOrderIntentionView treats null as an incomplete form.
     */
    private DeliverInfo deliveryInfoPerson;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * The three city fields change together, so the ids and the name always come from the same
     * call.
     */
    public void setCity(String provinceId, String cityId, String cityName) {
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.cityName = cityName;
    }

    public DeliverInfo getDeliveryInfoPerson() {
        return deliveryInfoPerson;
    }

    public void setDeliveryInfoPerson(DeliverInfo deliveryInfoPerson) {
        this.deliveryInfoPerson = deliveryInfoPerson;
    }
}
