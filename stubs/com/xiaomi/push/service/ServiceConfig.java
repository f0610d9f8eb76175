// Stand-in for the Xiaomi push SDK (not served): the service's settings, which its server would
// push; here those set on this machine (setIntValue).
package com.xiaomi.push.service;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceConfig {
    private static final ServiceConfig INSTANCE = new ServiceConfig();
    private final Map<Integer, Integer> values = new ConcurrentHashMap<>();

    public static ServiceConfig getInstance(Context context) {
        return INSTANCE;
    }

    public int getIntValue(int key, int defaultValue) {
        Integer value = values.get(key);
        return value == null ? defaultValue : value;
    }

    public void setIntValue(int key, int value) {
        values.put(key, value);
    }
}
