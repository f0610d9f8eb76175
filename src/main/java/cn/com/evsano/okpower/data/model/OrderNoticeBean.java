/*
 * Holds the order notice Gson reads from the notices reply; count is 0 and the text and link are
 * null when their keys are missing.
 */
package cn.com.evsano.okpower.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The owner's open orders: how many, the tip shown for them and where a tap goes.
 */
public class OrderNoticeBean {
    @SerializedName("count")
    private int count;
    @SerializedName("content")
    private String content;
    @SerializedName("link")
    private String link;

    public int getCount() {
        return count;
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }
}
