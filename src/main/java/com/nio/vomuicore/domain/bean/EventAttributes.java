/*
 * An immutable name and value pair; the value is typed as Object, so a consumer must check its
 * type before use.
 */
package com.nio.vomuicore.domain.bean;

/** One attribute reported with a share event: its name and value. */
public class EventAttributes {
    private final String name;
    private final Object value;

    public EventAttributes(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
