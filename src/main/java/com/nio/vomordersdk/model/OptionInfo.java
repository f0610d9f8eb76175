package com.nio.vomordersdk.model;

/**
 * One option of an order's configuration, by its type.
 */
public class OptionInfo {
    private String type;

    public String getType() {
        return type;
    }
}
