/*
 * Builds Retrofit request data. Form maps always start from the current vehicle id and VIN read
 * from SoKit, with the caller's entries added on top. JSON request bodies are made from strings or
 * Gson-serialised maps, and JSON text can be parsed back into a map.
 */
package com.nio.so.commonlib.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nio.so.commonlib.SoKit;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Request parameters: every form request carries the current vehicle's id and VIN besides its own
 * values; JSON bodies are sent as they are.
 */
public final class ParamsUtils {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private ParamsUtils() {
    }

    public static Map<String, Object> buildEmptyParams() {
        Map<String, Object> params = new HashMap<>();
        // Null ids from SoKit become "" so both keys are always present.
        params.put("vehicleId", StringUtils.nullToEmpty(SoKit.getInstance().getVehicleId()));
        params.put("vin", StringUtils.nullToEmpty(SoKit.getInstance().getVin()));
        return params;
    }

    public static Map<String, Object> buildParams(Map<String, ?> values) {
        Map<String, Object> params = buildEmptyParams();
        if (values != null) {
            for (Map.Entry<String, ?> e : values.entrySet()) {
                // Entries with a null key or value are skipped. A caller entry named vehicleId or
                // vin replaces the default, because it is put after the defaults.
                if (e.getKey() != null && e.getValue() != null) {
                    params.put(e.getKey(), e.getValue());
                }
            }
        }
        return params;
    }

    public static Map<String, Object> getCommParams(Map<String, String> values) {
        // Same result as buildParams, for callers that pass only string values.
        return buildParams(values);
    }

    public static RequestBody fromJson(String json) {
        // A null string is sent as the empty object "{}".
        return RequestBody.create(JSON, json == null ? "{}" : json);
    }

    public static RequestBody fromMap(Map<?, ?> map) {
        return fromJson(new Gson().toJson(map));
    }

    public static Map<String, Object> toMap(String json) {
        // Gson parses JSON numbers into Object fields as Double, so "3" reads back as 3.0.
        return new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() { }.getType());
    }
}
