/*
 * A key paired with a display name. Getters only; nothing here sets the fields.
 */
package com.nio.so.report.data;

/** One choice of an accident-info field. */
public class OptionsBean {
    private String key;
    private String name;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
