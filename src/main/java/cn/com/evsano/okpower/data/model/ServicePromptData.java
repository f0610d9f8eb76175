/*
 * Gson data for a one-time prompt whose shown flag lives in a private preferences file, one
 * boolean per key. shouldPrompt stays true until setPrompted(true) is stored for that key.
 */
package cn.com.evsano.okpower.data.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

/**
 * A prompt shown once per key: whether it was shown is kept in the app's preferences.
 */
public class ServicePromptData {
    private static final String PREFS = "okpower_prompts";
    @SerializedName("key")
    private String key;
    @SerializedName("content")
    private String content;

    public String getContent() {
        return content;
    }

    public boolean shouldPrompt(Context context) {
        return !context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    /**
     * apply() writes asynchronously, and passing false lets the prompt show again.
     */
    public void setPrompted(Context context, boolean prompted) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(key, prompted).apply();
    }
}
