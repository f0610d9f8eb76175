/*
 * A Gson model read from JSON under the poi_ field names, with getters only.
 */
package cn.com.evsano.pe.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A place, as the place service and the vehicle setup service give it: its id, name, address and
 * position.
 */
public class Poi {
    @SerializedName("poi_id")
    private String poiId;
    @SerializedName("poi_name")
    private String name;
    @SerializedName("poi_address")
    private String address;
    /**
     * A latitude or longitude missing from the JSON stays 0, as Gson leaves primitives at their
     * default.
     */
    @SerializedName("poi_lat")
    private double lat;
    @SerializedName("poi_lng")
    private double lng;

    public String getPoiId() {
        return poiId;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
