/*
 * Gson-mapped row of key, value and optional file URL; the constructors also let code build plain
 * or file rows directly.
 */
package com.nio.vomorderuisdk.feature.order.details.view.pe.move.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One row of a charger-move order section: a key and its value, and the address of a file the row
 * opens (none for a plain row).
 */
public class ItemPeCommon {
    private String key;
    private String value;
    /**
     * Maps the JSON key file_url; key and value use their field names.
     */
    @SerializedName("file_url")
    private String fileUrl;

    /**
     * Left empty for Gson; every field stays null until filled from JSON.
     */
    public ItemPeCommon() {
    }

    public ItemPeCommon(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public ItemPeCommon(String key, String value, String fileUrl) {
        this(key, value);
        this.fileUrl = fileUrl;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
