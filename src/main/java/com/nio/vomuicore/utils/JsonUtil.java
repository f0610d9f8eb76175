/*
 * Turns JSON array text into a typed list with one shared Gson instance.
 */
package com.nio.vomuicore.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** JSON parsing with Gson. */
public final class JsonUtil {
    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    /** A JSON array as a list of the given class; null text gives null. */
    public static <T> List<T> parseArray(String json, Class<T> type) {
        // TypeToken.getParameterized builds List<type> at run time. A plain List.class would leave
        // the items as Gson's default maps.
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }
}
