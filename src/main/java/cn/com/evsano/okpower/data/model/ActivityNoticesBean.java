/*
 * Holds one campaign notice as Gson reads it from the content and link keys; a missing key leaves
 * its field null.
 */
package cn.com.evsano.okpower.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A campaign notice, shown as a tip; a tap opens its link.
 */
public class ActivityNoticesBean {
    @SerializedName("content")
    private String content;
    @SerializedName("link")
    private String link;

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }
}
