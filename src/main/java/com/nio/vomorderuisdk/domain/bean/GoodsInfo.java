/*
 * Read-only record of a pending gift's picture address and product title; with no setters or
 * constructor arguments, its fields are filled only by deserialization.
 */
package com.nio.vomorderuisdk.domain.bean;

import java.io.Serializable;

/**
 * The gift still to be received: its picture and its product title.
 */
public class GoodsInfo implements Serializable {
    private String pictureURL;
    private String skuTitle;

    public String getPictureURL() {
        return pictureURL;
    }

    public String getSkuTitle() {
        return skuTitle;
    }
}
