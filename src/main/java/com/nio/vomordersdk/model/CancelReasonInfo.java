/*
 * Gson fills reasonId from "reason_id" and reason from "reason". There are no setters, so the
 * fields are filled by the parser or stay null.
 */
package com.nio.vomordersdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * A reason a user may give for cancelling an order.
 */
public class CancelReasonInfo {
    @SerializedName("reason_id")
    private String reasonId;
    private String reason;

    public String getReasonId() {
        return reasonId;
    }

    public String getReason() {
        return reason;
    }
}
