/*
 * Gson data for a notice to all owners. TipDataBean.setSystemNotice copies its content and link
 * into a tip page, and absent fields stay null.
 */
package cn.com.evsano.okpower.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A notice from the service to all owners, shown as a tip; a tap opens its link.
 */
public class SystemNoticesBean {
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
