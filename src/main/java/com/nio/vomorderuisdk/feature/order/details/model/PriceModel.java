/*
 * An immutable pair set once in the constructor, with no setters.
 * OrderModelFactor.createPriceModel builds it with the amount already prefixed with ¥, or left
 * empty.
 */
package com.nio.vomorderuisdk.feature.order.details.model;

/**
 * The price line of an order detail: what it is (the intention money left, or the car's price) and
 * the amount.
 */
public class PriceModel {
    private String title;
    private String price;

    public PriceModel(String title, String price) {
        this.title = title;
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }
}
