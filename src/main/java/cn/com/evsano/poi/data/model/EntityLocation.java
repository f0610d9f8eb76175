/*
 * Location of a typed entity, filled by Gson. The coordinates are primitives, so if the JSON omits
 * lat or lng the value stays 0.0.
 */
package cn.com.evsano.poi.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Where an entity (the vehicle, the phone) was last seen.
 */
public class EntityLocation {
    @SerializedName("type")
    private String type;
    @SerializedName("lat")
    private double lat;
    @SerializedName("lng")
    private double lng;

    public String getType() {
        return type;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
