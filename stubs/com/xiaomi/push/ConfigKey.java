// Stand-in for the Xiaomi push SDK (not served): keys of the service's settings.
package com.xiaomi.push;

public enum ConfigKey {
    DB_TASK_DELAY(10);

    private final int value;

    ConfigKey(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
