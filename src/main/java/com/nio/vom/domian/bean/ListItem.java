/*
 * Holds name and value as plain strings with getters only, so a numeric value stays unformatted
 * text.
 */
package com.nio.vom.domian.bean;

/**
 * One row of an electricity detail: a label and its value.
 */
public class ListItem {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
