/*
 * Coordinates are kept as strings, so callers must parse them to numbers before using them on a
 * map.
 */
package com.nio.vomorderuisdk.domain.bean.lovecar;

/**
 * Where a centre is: latitude and longitude as the server sends them.
 */
public class NioCenterLocationBean {
    private String lat;
    private String lng;

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
