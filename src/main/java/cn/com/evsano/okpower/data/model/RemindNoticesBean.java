/*
 * Gson data for an owner reminder. TipDataBean.setRemindNotice copies its content and link into
 * one tip page, and either may be null when the reply leaves it out.
 */
package cn.com.evsano.okpower.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A reminder for this owner, shown as a tip; a tap opens its link.
 */
public class RemindNoticesBean {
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
