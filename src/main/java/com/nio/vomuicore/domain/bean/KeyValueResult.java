/*
 * A read-only key and value, both strings, with getters only.
 */
package com.nio.vomuicore.domain.bean;

/** A key the service made and what it stands for. */
public class KeyValueResult {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
