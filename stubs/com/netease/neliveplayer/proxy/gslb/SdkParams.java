// Stand-in for the live player SDK's GSLB request parameters: the platform and the stream asked for.
package com.netease.neliveplayer.proxy.gslb;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkParams {
    public static JSONObject create(String url) {
        JSONObject params = new JSONObject();
        try {
            params.put("platform", "Android-" + Build.VERSION.RELEASE);
            params.put("pullUrl", url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }
}
