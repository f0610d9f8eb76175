/*
 * Maps typed text to a scene using hot keys loaded from a JSON array string resource at
 * construction. updateScene picks the scene whose key occurs latest in the input, ignoring case,
 * and reports whether the current scene changed.
 */
package com.nio.debug.sdk.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.Preconditions;

import com.nio.debug.sdk.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InputHotKeyHelper {

    private Map<String, String> hotKeyScenes;
    /**
     * Starts empty, so the first updateScene call that finds a match reports a change.
     */
    private String currentScene = "";

    public InputHotKeyHelper(Context context) {
        loadHotKeys(context);
    }

    public String getCurrentScene() {
        return currentScene;
    }

    @SuppressLint("RestrictedApi")
    public void loadHotKeys(Context context) {
        String hotKeys = context.getApplicationContext().getResources().getString(R.string.debug_feedback_hot_key);
        Preconditions.checkNotNull(hotKeys);
        hotKeyScenes = new HashMap<>();
        try {
            JSONArray jsonArray = new JSONArray(hotKeys);
            for (int i = 0, length = jsonArray.length(); i < length; i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                // A missing "key" throws, and parsing stops at that entry, keeping the entries
                // read before it; a missing "scene" is stored as an empty string.
                hotKeyScenes.put(jsonObject.getString("key"), jsonObject.optString("scene"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public boolean updateScene(String input) {
        int targetIndex = -1;
        String targetScene = "";
        if (!TextUtils.isEmpty(input)) {
            for (Map.Entry<String, String> entry : hotKeyScenes.entrySet()) {
                String key = entry.getKey();
                // With keys "wifi" and "map", the input "Map fails after WiFi" finds map at 0 and
                // wifi at 16, so wifi's scene wins; a key that does not occur gives -1 and never
                // wins.
                int index = input.toLowerCase().lastIndexOf(key.toLowerCase());
                // Strictly greater, so on equal positions the key met first in HashMap iteration
                // order is kept.
                if (index > targetIndex) {
                    targetIndex = index;
                    targetScene = entry.getValue();
                }
            }
        }
        boolean flag = false;
        // Empty input, or input with no key in it, sets the scene back to the empty value and
        // reports a change if a scene was set.
        if (!currentScene.equals(targetScene)) {
            currentScene = targetScene;
            flag = true;
        }
        return flag;
    }

}
