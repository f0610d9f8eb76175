/*
 * A read-only holder filled by deserialization, with no setters. Every field, price and
 * avaiableTime included, is a string that stays null when missing.
 */
package com.nio.vomconfuisdk.domain.bean;

/** One key of a car type: its id, name, picture, price and when it can be had. */
public class ConfBean {
    private String id;
    private String name;
    private String imageUrl;
    private String price;
    private String avaiableTime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getAvaiableTime() {
        return avaiableTime;
    }
}
