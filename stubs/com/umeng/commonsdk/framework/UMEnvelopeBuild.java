// Stand-in for the Umeng common SDK (not served): the imprint, the settings the analytics server
// hands back with each report. No server is reached here, so the imprint is what was last put in
// it (putImprint stands for a server's answer) and empty at first.
package com.umeng.commonsdk.framework;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UMEnvelopeBuild {
    private static final Map<String, String> IMPRINT = new ConcurrentHashMap<>();

    public static String imprintProperty(Context context, String key, String defaultValue) {
        String value = IMPRINT.get(key);
        return value == null ? defaultValue : value;
    }

    public static void putImprint(String key, String value) {
        if (value == null) {
            IMPRINT.remove(key);
        } else {
            IMPRINT.put(key, value);
        }
    }
}
