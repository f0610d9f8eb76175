/*
 * Holds one option's type and name, which Gson fills inside OrderConfigurationInfo's list using
 * the field names themselves as JSON keys.
 */
package com.nio.vomordersdk.model;

/**
 * One option of an order's configuration, by its type.
 */
public class OptionInfo {
    private String type;
    private String name;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
