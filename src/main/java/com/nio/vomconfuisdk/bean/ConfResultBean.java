/*
 * A read-only result filled from data, with no setters. noteMap and title are null when absent, so
 * callers must check them before a lookup.
 */
package com.nio.vomconfuisdk.bean;

import java.util.Map;

/** The notes of a car type's options, by "type_id", and its summary title. */
public class ConfResultBean {
    private Map<String, String> noteMap;
    private String title;

    public Map<String, String> getNoteMap() {
        return noteMap;
    }

    public String getTitle() {
        return title;
    }
}
