/*
 * Holds the reason and detail strings Gson reads from an order's cancel_reason object; either is
 * null when its key is missing.
 */
package cn.com.evsano.okpower.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Why an order was cancelled: the reason, and the words that explain it.
 */
public class OKCancelReasonBean {
    @SerializedName("reason")
    private String reason;
    @SerializedName("detail")
    private String detail;

    public String getReason() {
        return reason;
    }

    public String getDetail() {
        return detail;
    }
}
