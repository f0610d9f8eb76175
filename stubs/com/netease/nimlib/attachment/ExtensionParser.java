// Stand-in for the NetEase IM SDK (not served): a profile's extension (JSON object text) as a map;
// null for no or unreadable text.
package com.netease.nimlib.attachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ExtensionParser {
    public static Map<String, Object> toMap(String extension) {
        if (extension == null || extension.isEmpty()) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(extension);
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.get(key));
            }
            return map;
        } catch (JSONException e) {
            return null;
        }
    }
}
