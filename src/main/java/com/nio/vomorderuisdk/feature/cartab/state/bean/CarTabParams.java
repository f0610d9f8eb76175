/*
 * Holds the location that the car tab's requests are built from; every field stays null until it
 * is set.
 */
package com.nio.vomorderuisdk.feature.cartab.state.bean;

/**
 * Where the car tab sits: the user's GPS city and position, which its requests send.
 */
public class CarTabParams {
    private String city;
    private String lat;
    private String lng;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    /**
     * Latitude and longitude are set together and kept as strings, exactly as given.
     */
    public void setLocation(String lat, String lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
