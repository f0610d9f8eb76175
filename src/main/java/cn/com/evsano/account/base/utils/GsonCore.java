/*
 * Shares one thread-safe Gson; fromJson takes a Type so generic targets like a list of beans can
 * be read.
 */
package cn.com.evsano.account.base.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The account module's one Gson.
 */
public class GsonCore {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
