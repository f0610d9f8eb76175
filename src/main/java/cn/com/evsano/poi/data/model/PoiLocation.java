/*
 * A saved location as getLocations returns it, filled by Gson. It holds the id used to edit or
 * delete it, a label type and text, and the nested place under the "poi" key.
 */
package cn.com.evsano.poi.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A place the user saved under a label. Label type 1 is a fixed label (home); others are the
 * user's own words.
 */
public class PoiLocation {
    @SerializedName("id")
    private String id;
    @SerializedName("label_type")
    private int labelType;
    @SerializedName("label_desc")
    private String labelDesc;
    @SerializedName("poi")
    private LocationPoi poi;

    public String getId() {
        return id;
    }

    public int getLabelType() {
        return labelType;
    }

    public String getLabelDesc() {
        return labelDesc;
    }

    public LocationPoi getPoi() {
        return poi;
    }
}
