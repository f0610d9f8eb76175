/*
 * Stores one HTML template string in a private SharedPreferences file under the key "content" and
 * reads it back as a bean.
 */
package cn.com.evsano.live.common.bean;

import android.content.Context;

/**
 * The HTML page that live event texts are shown in (a {{CONTENT_HTML}} marker stands for the
 * text), as last stored on the device; the bundled one is used while none is stored.
 */
public class HtmlTemplateBean {
    private static final String PREFS = "live_html_template";
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /** The stored template, or null when none is stored. */
    public static HtmlTemplateBean readObject(Context context) {
        String stored = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("content", null);
        // An absent key gives null, not an empty bean, so callers can tell "none stored" from an
        // empty template.
        if (stored == null) {
            return null;
        }
        HtmlTemplateBean bean = new HtmlTemplateBean();
        bean.setContent(stored);
        return bean;
    }

    public void save(Context context) {
        // apply writes in the background, but a readObject right after sees the new value. A null
        // content removes the key, so readObject then returns null.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("content", content).apply();
    }
}
