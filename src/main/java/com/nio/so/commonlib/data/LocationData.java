/*
 * A mutable holder for a navigation target whose coordinates are kept as strings exactly as given.
 * Parsing them is left to whoever reads the object.
 */
package com.nio.so.commonlib.data;

/**
 * A place to navigate to; latLngType names the coordinate system ("BD09", "GCJ02").
 */
public class LocationData {
    /**
     * Read lat and lng together with this, since the same numbers name different points in each
     * system.
     */
    private String latLngType;
    private String address;
    private String lat;
    private String lng;

    public String getLatLngType() {
        return latLngType;
    }

    public void setLatLngType(String latLngType) {
        this.latLngType = latLngType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
