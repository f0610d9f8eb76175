/*
 * Converts objects to JSON text and back through one shared Gson instance. Gson is thread-safe, so
 * callers on any thread can use it.
 */
package com.nio.lib.core.utils;

import com.google.gson.Gson;

/**
 * JSON text of objects and objects of JSON text, through Gson.
 */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJSONString(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T parseObject(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
