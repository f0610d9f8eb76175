package cn.com.evsano.base.utils;

import com.google.gson.Gson;

/**
 * The app's shared Gson.
 */
public class GsonCore {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
