// Stand-in for the Xiaomi push SDK (not served): one request parameter.
package com.xiaomi.push;

public class KeyValuePair {
    private final String key;
    private final String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
