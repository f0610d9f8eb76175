/*
 * put returns the map rather than the replaced value, so a chain cannot tell what a put overwrote.
 */
package com.nio.statistics;

import java.util.HashMap;

/**
 * The properties of a tracked event; put and add chain.
 */
public class StatMap extends HashMap<String, Object> {

    @Override
    public StatMap put(String key, Object value) {
        super.put(key, value);
        return this;
    }

    public StatMap add(String key, Object value) {
        return put(key, value);
    }

    public StatMap putList(String key, java.util.List<String> values) {
        return put(key, values);
    }

    /** A property of several values, kept as a list. */
    public StatMap add(String key, String... values) {
        // Java picks add(String, Object) for add("k", "v") and stores a String. Only calls with no
        // strings or with two or more come here, and they are stored as a fixed-size list.
        return put(key, java.util.Arrays.asList(values));
    }
}
